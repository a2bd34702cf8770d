// Stand-in for the core library's DAO of Ab59 (stock movement kinds).
package sam.dao.cgs;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab59;

public class Ab59DAO extends RootDAO<Ab59> {

	/** The record of the session's company with this code. */
	public Ab59 findByUniqueKey(String codigo) {
		return unico("WHERE ab59codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab59.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab59.class) + "ab59id",
				"codigo", codigo, "empresa", RootDAO.idEmpresa(Ab59.class));
	}

	/** Ids of the company's movement codes of the movement types given (ab59tipo); all of them when tipos is null. */
	public java.util.List findIdsByTiposMovim(java.util.List tipos) {
		return UtilDAO.colunaLong(consulta("SELECT ab59id FROM Ab59 WHERE " + UtilDAO.whereEmpresa(Ab59.class, null)
				+ (tipos == null ? "" : tipos.isEmpty() ? " AND 1 = 0" : " AND ab59tipo IN (:tipos)") + " ORDER BY ab59codigo", "empresa", RootDAO.idEmpresa(Ab59.class),
				"tipos", tipos == null ? new java.util.ArrayList<Object>() : new java.util.ArrayList<Object>(tipos)), "ab59id");
	}

	/** ab59id, ab59codigo and ab59descr of the company's movement codes, by code. */
	public sam.types.ListResultSet findAllCodigoAndDescricao() {
		return consulta("SELECT ab59id, ab59codigo, ab59descr FROM Ab59 WHERE " + UtilDAO.whereEmpresa(Ab59.class, null) + " ORDER BY ab59codigo", "empresa",
				RootDAO.idEmpresa(Ab59.class));
	}}
