// Stand-in for the core library's SCV0201L1BO: printing the item requests (SI, Cb02) of a number and date range with their items.
package sam.business.scv;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.scv.Cb02;

public class SCV0201L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(Integer numIni, Integer numFim, Date dataIni, Date dataFim, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SCVUtil.where(Cb02.class);
		SCVUtil.entre(w, "cb02num", numIni, numFim);
		SCVUtil.entre(w, "cb02data", dataIni, dataFim);
		return SCVUtil.relatorio("Solicitação de Itens", parametros, SCVUtil.titulos(SCVUtil.linhas("SELECT cb02num, cb02data, cb02solicitante, ab20codigo, ab50codigo, aa50descr, ab50umu, cb021qt, cb021dtutil, cb021obs "
				+ "FROM Cb02 LEFT JOIN Ab20 ON cb02cc = ab20id LEFT JOIN Cb021 ON Cb021.cb02 = cb02id LEFT JOIN Ab50 ON Cb021.ab50 = ab50id LEFT JOIN Aa50 ON ab50item = aa50id "
				+ "WHERE " + w.getWhere() + " ORDER BY cb02num, cb021id", w),
				"SI", "cb02num", "Data", "cb02data", "Solicitante", "cb02solicitante", "C. Custo", "ab20codigo", "Item", "ab50codigo", "Descrição", "aa50descr",
				"Un", "ab50umu", "Qtde", "cb021qt", "Utilização", "cb021dtutil", "Observações", "cb021obs"));
	}
}
