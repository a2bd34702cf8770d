// Stand-in for the core library's SRF1501L1BO: the listing of the chosen lots with their orders and the three total fields.
package sam.business.srf;

import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.vo.srf.Ea10;
import sam.vo.srf.Ea101;

public class SRF1501L1BO extends ProcessoMultitec {

	/**
	 * One line per order of the lots (ids), by lot and sequence: the order, its entity and the document value fields chosen on the
	 * screen (valor1-valor5, field numbers; 130, the blank choice, or null lists none); the layout (0 analytic, 1 synthetic, 2
	 * summary) belongs to the template.
	 */
	public JasperPrint getDadosRelatorio(Long[] lotes, Integer valor1, Integer valor2, Integer valor3, Integer valor4, Integer valor5, int layout, Map<String, Object> parametros)
			throws Exception {
		StringBuilder valores = new StringBuilder();
		Integer[] campos = { valor1, valor2, valor3, valor4, valor5 };
		for (int i = 0; i < campos.length; i++) {
			if (campos[i] != null && campos[i] >= 0 && campos[i] < 130) valores.append(", ea01vlr").append(campos[i].intValue()).append(" AS valor").append(i + 1);
		}
		String sql = "SELECT ea10lote AS lote, ea101seq AS seq, ea01num AS pedido, ea01dtemis AS emissao, ab80codigo AS entidade, aa80na AS nome" + valores
				+ " FROM Ea101 INNER JOIN Ea10 ON Ea101." + ConsultaSQL.colunaDono(Ea10.class, Ea101.class)
				+ " = ea10id INNER JOIN Ea01 ON ea101pedido = ea01id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id WHERE ea10id IN (:lotes) "
				+ "ORDER BY ea10lote, ea101seq";
		return ReportUtils.gerarRelatorio("SRF1501L1", parametros, new ConsultaSQL().consultar(sql, "lotes", java.util.Arrays.asList(lotes)).getLinhas());
	}
}
