// Stand-in for the core library's SFP2010BO: the termination notices and receipts: the terminations (Fb20) of the workers and cost centres of the ranges and types, of the complement given, with their values.
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class SFP2010BO extends ProcessoMultitec {

	public JasperPrint getDadosRescisao(ParametrosWhere whereAb83, Set<Integer> tiposTrab, ParametrosWhere whereAb20, Integer complemento, String caeRend, String caeDed, String caeRemMesAnt, boolean rescisao, boolean termoQuit, boolean termoHomol, boolean maiorRem, boolean detalheMR, boolean pedidoDem, Date dtDemissao, boolean notDispensa, Date dtDispensa, boolean notDispensaJC, Date dtDispensaJC, boolean avPrevEmpresa, Date dtAvPrevEmpresa, boolean avPrevEmpregado, Date dtAvPrevEmpregado, boolean verbasZeradas, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.igual(w, "fb20.fb20nc", complemento);
		if (!verbasZeradas) w.addWhere("AND", "COALESCE(fb201.fb201valor, 0) <> 0");
		return RelatorioSFP.gera("SFP2010", parametros, "ab83.ab83codigo, ab83.ab83nome, fb20.fb20dtres, fb20.fb20nc, ab93.ab93codigo, ab93.ab93nome, fb201.fb201ref, fb201.fb201valor",
				" FROM Fb20 fb20 INNER JOIN Ab83 ab83 ON ab83.ab83id = fb20.ab83 LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Fb201 fb201 ON fb201.fb20 = fb20.fb20id"
				+ " LEFT JOIN Ab93 ab93 ON ab93.ab93id = fb201.ab93", w, "ORDER BY ab83.ab83codigo, fb20.fb20dtres, ab93.ab93codigo",
				"Trabalhador", "ab83codigo", "Nome", "ab83nome", "Rescisão", "fb20dtres", "Compl.", "fb20nc", "Evento", "ab93codigo", "Descrição", "ab93nome", "Referência", "fb201ref", "Valor", "fb201valor");
	}
}
