// Stand-in for the core library's SCE0605BO: classifies the items in the ABC curve by the value of their movement in a period.
package sam.business.sce;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SCE0605BO extends ProcessoMultitec {

	/**
	 * Sums the cost (bc02custo) of the postings of the movement codes given (Ab59 ids) per item; in decreasing order, the items
	 * up to percA of the total are A, up to percB (cumulative) are B, the rest C (ab50abc).
	 */
	public void calcularCurvaABC(Decimal percA, Decimal percB, int mps, ParametrosWhere itens, List movimentos, Date dataIni, Date dataFim) throws Exception {
		if (percA == null || percB == null) throw new ValidacaoException("Necessário informar os percentuais das classes A e B.");
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		ListResultSet rs = SCEFiltro.lancamentos().mps(mps).where(itens).periodo("bc02data", dataIni, dataFim)
				.in("bc02codmov", movimentos)
				.consultar("ab50codigo");
		Map<String, Double> valor = new LinkedHashMap<>();
		double total = 0;
		for (int i = 0; i < rs.size(); i++) {
			Decimal c = UtilDAO.toDecimal(rs.getObject(i, "bc02custo"));
			double v = c == null ? 0 : Math.abs(c.doubleValue());
			valor.merge((String) rs.getObject(i, "ab50codigo"), v, Double::sum);
			total += v;
		}
		List<Map.Entry<String, Double>> ordem = new ArrayList<>(valor.entrySet());
		ordem.sort((x, y) -> Double.compare(y.getValue(), x.getValue()));
		ConsultaSQL sql = new ConsultaSQL();
		double acumulado = 0;
		for (Map.Entry<String, Double> e : ordem) {
			verificaCancelamento();
			acumulado += e.getValue();
			double p = total == 0 ? 100 : acumulado * 100 / total;
			String classe = p <= percA.doubleValue() ? "A" : p <= percB.doubleValue() ? "B" : "C";
			sql.executar("UPDATE Ab50 SET ab50abc = :c WHERE ab50codigo = :cod", "c", classe, "cod", e.getKey());
		}
	}
}
