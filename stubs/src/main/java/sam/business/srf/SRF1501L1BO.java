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

	/** One line per order of the lots (ids), by lot and sequence: the order, its entity and the value fields total1-3; the other options belong to the template. */
	public JasperPrint getDadosRelatorio(Long[] lotes, Integer total1, Integer total2, Integer total3, Integer opcao1, Integer opcao2, int ordem, Map<String, Object> parametros)
			throws Exception {
		String sql = "SELECT ea10lote AS lote, ea101seq AS seq, ea01num AS pedido, ea01dtemis AS emissao, ab80codigo AS entidade, aa80na AS nome, ea01vlr" + total1 + " AS total1, ea01vlr"
				+ total2 + " AS total2, ea01vlr" + total3 + " AS total3 FROM Ea101 INNER JOIN Ea10 ON Ea101." + ConsultaSQL.colunaDono(Ea10.class, Ea101.class)
				+ " = ea10id INNER JOIN Ea01 ON ea101pedido = ea01id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id WHERE ea10id IN (:lotes) "
				+ "ORDER BY ea10lote, ea101seq";
		return ReportUtils.gerarRelatorio("SRF1501L1", parametros, new ConsultaSQL().consultar(sql, "lotes", java.util.Arrays.asList(lotes)).getLinhas());
	}
}
