// Stand-in for the core library's Ab05DAO: queries of Ab05.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab05;
import sam.dao.cas.UtilDAO;
import sam.types.ListResultSet;

public class Ab05DAO extends RootDAO<Ab05> {

	/** The company's consistency of the code, or null. */
	public Ab05 findByUniqueKey(String codigo) {
		return unico("WHERE ab05codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab05.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab05.class) + "ab05id",
				"codigo", codigo, "empresa", RootDAO.idEmpresa(Ab05.class));
	}


	/** The flag column of the task: ab05 + task code, with "ent" for the scripts run after the entity is entered (tipo 1). */
	private static String coluna(String tarefa, int tipo) {
		return "ab05" + tarefa.toLowerCase().replaceAll("[^a-z0-9]", "") + (tipo == 1 ? "ent" : "");
	}

	/** The consistency scripts (id, code, description) the task runs at the moment tipo (0 on save, 1 after the entity), by code. */
	public ListResultSet findByTarefa(String tarefa, int tipo) {
		return consulta("SELECT ab05id, ab05codigo, ab05descr FROM Ab05 WHERE " + coluna(tarefa, tipo) + " = 1" + RootDAO.getWherePadrao("AND", Ab05.class, null) + " ORDER BY ab05codigo");
	}

	/** The consistency scripts as findByTarefa gives them, of those whose "Tipos de Documentos" (Ab052) list the document type. */
	public ListResultSet findByTipoAndTarefa(Long idAb15, String tarefa, int tipo) {
		return consulta("SELECT ab05id, ab05codigo, ab05descr FROM Ab05 WHERE " + coluna(tarefa, tipo) + " = 1 AND EXISTS (SELECT 1 FROM Ab052 WHERE Ab052."
				+ sam.business.kernel.ConsultaSQL.colunaDono(Ab05.class, sam.vo.cgs.Ab052.class) + " = ab05id AND Ab052.ab15 = :tipoDoc)" + RootDAO.getWherePadrao("AND", Ab05.class, null)
				+ " ORDER BY ab05codigo", "tipoDoc", idAb15);
	}
}
