// Stand-in for the core library's SCV2001L1BO: printing the purchase orders (OC, Cb04) of a number and date range with their items.
package sam.business.scv;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.scv.Cb04;

public class SCV2001L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(Integer numIni, Integer numFim, Date dataIni, Date dataFim, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SCVUtil.where(Cb04.class);
		SCVUtil.entre(w, "cb04num", numIni, numFim);
		SCVUtil.entre(w, "cb04data", dataIni, dataFim);
		// the item by its description, or by its short name when the screen's 'Nome Abreviado' is chosen (parameter DESCRICAO false)
		String descricao = parametros != null && Boolean.FALSE.equals(parametros.get("DESCRICAO")) ? "aa50na" : "aa50descr";
		return SCVUtil.relatorio("Ordem de Compra", parametros, SCVUtil.titulos(SCVUtil.linhas("SELECT cb04num, cb04data, aa30user, cb04obs, cb041seq, ab50codigo, "
				+ descricao + " AS aa50descr, ab50umu, cb041qt "
				+ "FROM Cb04 LEFT JOIN Aa30 ON cb04compuser = aa30id LEFT JOIN Cb041 ON Cb041.cb04 = cb04id LEFT JOIN Ab50 ON Cb041.ab50 = ab50id "
				+ "LEFT JOIN Aa50 ON ab50item = aa50id WHERE " + w.getWhere() + " ORDER BY cb04num, cb041seq, cb041id", w),
				"OC", "cb04num", "Data", "cb04data", "Comprador", "aa30user", "Seq", "cb041seq", "Item", "ab50codigo", "Descrição", "aa50descr", "Un", "ab50umu",
				"Qtde", "cb041qt", "Observações", "cb04obs"));
	}
}
