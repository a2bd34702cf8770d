// Stand-in for the core library's SPP0205BO: adjustment of the fixed quantities of the production documents.
package sam.business.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;

public class SPP0205BO extends ProcessoMultitec {
	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * For each document, the components of fixed quantity (ba1011qtfixa 1) keep their planned quantity whatever the quantity produced: their
	 * planned quantity is set back to that of the composition (Ab7611 of the same item and process) and the document is marked adjusted.
	 */
	public void ajustarQtdeFixaDocProd(List<Long> ids) {
		if (ids == null || ids.isEmpty()) return;
		String dono = ConsultaSQL.colunaDono(sam.vo.spp.Ba101.class, sam.vo.spp.Ba1011.class);
		String donoC = ConsultaSQL.colunaDono(sam.vo.cgs.Ab761.class, sam.vo.cgs.Ab7611.class);
		String donoP = ConsultaSQL.colunaDono(sam.vo.cgs.Ab76.class, sam.vo.cgs.Ab761.class);
		sql.executar("UPDATE Ba1011 c SET ba1011qtp = (SELECT MIN(ab7611qt) FROM Ab7611 x INNER JOIN Ab761 p ON x." + donoC + " = p.ab761id INNER JOIN Ba101 l ON l.ba101id = c." + dono
				+ " INNER JOIN Ba10 d ON l.ba10 = d.ba10id WHERE p." + donoP + " = d.ba10comp AND p.ab73 = l.ab73 AND x.ab50 = c.ab50) WHERE c.ba1011qtfixa = 1 AND c." + dono
				+ " IN (SELECT ba101id FROM Ba101 WHERE ba10 IN (:ids)) AND EXISTS (SELECT 1 FROM Ab7611 x INNER JOIN Ab761 p ON x." + donoC + " = p.ab761id INNER JOIN Ba101 l ON l.ba101id = c." + dono
				+ " INNER JOIN Ba10 d ON l.ba10 = d.ba10id WHERE p." + donoP + " = d.ba10comp AND p.ab73 = l.ab73 AND x.ab50 = c.ab50)", "ids", ids);
		sql.executar("UPDATE Ba10 SET ba10ajusteqtfixa = 1 WHERE ba10id IN (:ids)", "ids", ids);
	}
}
