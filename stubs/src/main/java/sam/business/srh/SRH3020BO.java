// Stand-in for the core library's SRH3020BO: the expired curricula (Fa30) get a new validity date or are archived.
package sam.business.srh;

import java.util.Date;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.srh.Fa30;

public class SRH3020BO extends ProcessoMultitec {

	/** Situation of an archived curriculum (legend fa30sitCur). */
	static final int ARQUIVADO = 3;

	public void gravarCurriculos(Set<Integer> numeros, boolean novaDataValidade, Date dataValidade) throws Exception {
		if (numeros == null || numeros.isEmpty()) return;
		ConsultaSQL sql = new ConsultaSQL();
		String empresa = RootDAO.getWherePadrao(" AND", Fa30.class, null);
		if (novaDataValidade) {
			sql.executar("UPDATE Fa30 SET fa30dtvalidcur = CAST(:data AS timestamp) WHERE fa30num IN (:nums)" + empresa, "data", dataValidade, "nums", numeros);
		} else {
			sql.executar("UPDATE Fa30 SET fa30sitcur = :sit WHERE fa30num IN (:nums)" + empresa, "sit", ARQUIVADO, "nums", numeros);
		}
	}
}
