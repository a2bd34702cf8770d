// Stand-in for the core library's SLF5020BO: the service books of a month from the service-book entries (Ea05 of documents Ea01): models 51 and 54 (services rendered, exit documents) and 56 (services taken, entry documents), and their opening/closing terms.
package sam.business.slf;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.vo.srf.Ea01;

public class SLF5020BO extends ProcessoMultitec {

	public JasperPrint getDadosLivro51(int mes, int ano, Map<String, Object> parametros) throws Exception {
		return ReportUtils.gerarRelatorio("SLF5020R1", parametros, linhas(1, mes, ano));
	}

	public JasperPrint getDadosLivro54(int mes, int ano, Map<String, Object> parametros) throws Exception {
		return ReportUtils.gerarRelatorio("SLF5020R2", parametros, linhas(1, mes, ano));
	}

	public JasperPrint getDadosLivro56(int mes, int ano, Map<String, Object> parametros) throws Exception {
		return ReportUtils.gerarRelatorio("SLF5020R3", parametros, linhas(0, mes, ano));
	}

	public JasperPrint getTermoAberturaOrFechamento(boolean modelo56, Map<String, Object> parametros) throws Exception {
		return UtilSLF.termo(modelo56 ? "SLF5020R5" : "SLF5020R4", parametros);
	}

	/** The service-book entries of the session company's documents of an operation issued in the month. */
	private static List<Map<String, Object>> linhas(int oper, int mes, int ano) {
		Date ini = new GregorianCalendar(ano, mes - 1, 1).getTime();
		Date fim = new GregorianCalendar(ano, mes, 1).getTime();
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ea01dtemis, ea01num, ea01serie, ab80codigo, aa80na, ea05serv, ea05mat, ea05subemp, ea05bciss, ea05txiss, ea05iss,"
				+ " ea05isento, ea05obs FROM Ea05 INNER JOIN Ea01 ON ea01id = Ea05.ea01 LEFT JOIN Ab80 ON ab80id = ea01ent LEFT JOIN Aa80 ON aa80id = ab80ent"
				+ " WHERE ea01oper = :oper AND ea01dtemis >= :ini AND ea01dtemis < :fim" + RootDAO.getWherePadrao(" AND", Ea01.class, null)
				+ " ORDER BY ea01dtemis, ea01num, ea05id", "oper", oper, "ini", ini, "fim", fim);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Data", rs.getObject(i, "ea01dtemis"));
			l.put("Documento", rs.getObject(i, "ea01num"));
			l.put("Série", rs.getObject(i, "ea01serie"));
			l.put("Entidade", rs.getObject(i, "ab80codigo"));
			l.put("Nome", rs.getObject(i, "aa80na"));
			l.put("Serviços", rs.getObject(i, "ea05serv"));
			l.put("Materiais", rs.getObject(i, "ea05mat"));
			l.put("Subempreitada", rs.getObject(i, "ea05subemp"));
			l.put("BC ISS", rs.getObject(i, "ea05bciss"));
			l.put("Alíq.", rs.getObject(i, "ea05txiss"));
			l.put("ISS", rs.getObject(i, "ea05iss"));
			l.put("Isento", rs.getObject(i, "ea05isento"));
			l.put("Observações", rs.getObject(i, "ea05obs"));
			linhas.add(l);
		}
		return linhas;
	}
}
