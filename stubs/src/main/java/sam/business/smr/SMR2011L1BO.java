// Stand-in for the core library's SMR2011L1BO: prints the purchase suggestion calculated for the service orders (SMR2011).
package sam.business.smr;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.util.MultiMap;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.vo.cgs.Ab50;

public class SMR2011L1BO extends SMRRelatorioBO {

	/** One line per item of the necessities; preco 0 leaves prices out, 1 prices the suggestion at the item's current average cost. */
	public JasperPrint getDadosRelatorio(MultiMap necessidades, Integer preco, Map<String, Object> parametros) throws Exception {
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; necessidades != null && i < necessidades.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Código", necessidades.getValorString(i, "codigo"));
			l.put("Descrição", necessidades.getValorString(i, "descricao"));
			l.put("Unid", necessidades.getValorString(i, "umu"));
			l.put("Necessidade", necessidades.getValorDecimal(i, "necessidadeBruta"));
			l.put("Estoque", necessidades.getValorDecimal(i, "estoqueDisponivel"));
			l.put("Est. Mínimo", necessidades.getValorDecimal(i, "estoqueMinimo"));
			l.put("Pedidos", necessidades.getValorDecimal(i, "pedidoCompra"));
			Decimal sug = necessidades.getValorDecimal(i, "sugestaoCompra");
			l.put("Sugestão", sug);
			l.put("Data Compra", necessidades.getValorDate(i, "dataCompra"));
			if (preco != null && preco.intValue() != 0) {
				Ab50 ab50 = sql.unicoDe(Ab50.class, "WHERE ab50id = :id", "id", necessidades.getValorLong(i, "item"));
				Decimal pm = ab50 == null || ab50.getAb50pmatu() == null ? new Decimal() : ab50.getAb50pmatu();
				l.put("Preço", pm);
				l.put("Total", sug == null ? new Decimal() : sug.multiply(pm));
			}
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SMR2011L1", parametros, linhas);
	}
}
