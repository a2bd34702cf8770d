// Stand-in for the core library's CGS1004P2BO: replaces an activity (Ab71) and a resource (Ab72) by others in the productive processes of a range.
package sam.business.cgs;

import java.util.List;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab71;
import sam.vo.cgs.Ab72;
import sam.vo.cgs.Ab73;
import sam.vo.cgs.Ab731;
import sam.vo.cgs.Ab732;

public class CGS1004P2BO extends ProcessoMultitec {

	/** In the processes of the range, the steps of activity atividadeDe get atividadePara and those of resource recursoDe get recursoPara (each pair only when given). */
	public void trocaAtividadesAndRecursos(ParametrosWhere whereAb73, Ab71 atividadeDe, Ab71 atividadePara, Ab72 recursoDe, Ab72 recursoPara) throws Exception {
		if ((atividadeDe == null || atividadePara == null) && (recursoDe == null || recursoPara == null)) {
			throw new ValidacaoException("Necessário informar a atividade ou o recurso a trocar.");
		}
		ConsultaSQL sql = new ConsultaSQL();
		FiltroSQL f = new FiltroSQL("SELECT ab73id FROM Ab73 WHERE " + UtilDAO.whereEmpresa(Ab73.class, null), "empresa", RootDAO.idEmpresa(Ab73.class)).e(whereAb73);
		List<Long> processos = UtilDAO.colunaLong(sql.consultar(f.getSql(), f.getParametros()), "ab73id");
		if (processos.isEmpty()) return;
		if (atividadeDe != null && atividadePara != null) {
			sql.executar("UPDATE Ab731 SET ab71 = :para WHERE ab71 = :de AND " + ConsultaSQL.colunaDono(Ab73.class, Ab731.class) + " IN (:p)",
					"para", atividadePara.getAb71id(), "de", atividadeDe.getAb71id(), "p", processos);
		}
		if (recursoDe != null && recursoPara != null) {
			sql.executar("UPDATE Ab732 SET ab72 = :para WHERE ab72 = :de AND " + ConsultaSQL.colunaDono(Ab73.class, Ab732.class) + " IN (:p)",
					"para", recursoPara.getAb72id(), "de", recursoDe.getAb72id(), "p", processos);
		}
	}
}
