package galvotor.orchestrator.api.cd4pe_rbac;

/** The Cd4peRbac protocol's interface: one method per arity, less the implicit this. */
public interface Cd4peRbac {
    /**
     * Each arity without a workspace has a twin taking one. HttpCd4peRbac treats a null workspace
     * as none.
     */
    Object get_user(Object authToken);

    Object get_user(Object authToken, Object workspace);

    Object check_permissions(Object authToken, Object userId, Object perms);

    Object check_permissions(Object authToken, Object userId, Object perms, Object workspace);

    Object permitted_QMARK_(Object authToken, Object perms);

    Object permitted_QMARK_(Object authToken, Object perms, Object workspace);
}
