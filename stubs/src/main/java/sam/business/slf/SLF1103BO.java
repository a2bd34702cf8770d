// Stand-in for the core library's SLF1103BO: the CIAP summary of a period: per asset its ICMS, the credit of the period, the credit up to the period's end and the balance still to credit.
package sam.business.slf;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.slf.Ee02;

public class SLF1103BO extends ProcessoMultitec {

	/** Assets in use at the period's end, the last day of its last month (not written off by then); ordem 0 entry date, 1 asset code, 2 asset name. */
	public JasperPrint getDadosRelatorio(Date inicio, Date fim, int ordem, Map<String, Object> parametros) throws Exception {
		return resumo(inicio, fim, ordem, false, parametros);
	}

	/** The assets written off up to the period's end, with their write-off date ("Considerar somente fichas baixadas"). */
	public JasperPrint getDadosRelatorioBaixados(Date inicio, Date fim, int ordem, Map<String, Object> parametros) throws Exception {
		return resumo(inicio, fim, ordem, true, parametros);
	}

	private JasperPrint resumo(Date inicio, Date fim, int ordem, boolean baixados, Map<String, Object> parametros) throws Exception {
		if (inicio == null || fim == null) throw new ValidacaoException("Necessário informar o período.");
		fim = sam.business.sce.SCEFiltro.fimDoMes(fim); // the screen gives months (MM/yyyy): the last one is taken whole
		int ini = chave(inicio);
		int fin = chave(fim);
		String ordemSql = ordem == 0 ? "ee02data, ab25codigo" : ordem == 1 ? "ab25codigo" : "ab25nome, ab25codigo";
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ee02id, ee02modelo, ee02num, ab25codigo, ab25nome, ab25baixa, ee02data, ee02icms,"
				+ " (SELECT sum(ee021icms) FROM Ee021 WHERE Ee021.ee021 = ee02id AND ee021ano * 100 + ee021mes BETWEEN :ini AND :fin) AS periodo,"
				+ " (SELECT sum(ee021icms) FROM Ee021 WHERE Ee021.ee021 = ee02id AND ee021ano * 100 + ee021mes <= :fin) AS acumulado"
				+ " FROM Ee02 LEFT JOIN Ab25 ON ab25id = ee02bem WHERE ee02data <= :fim" + (baixados ? " AND ab25baixa <= :fim" : " AND (ab25baixa IS NULL OR ab25baixa > :fim)")
				+ RootDAO.getWherePadrao(" AND", Ee02.class, null) + " ORDER BY " + ordemSql, "ini", ini, "fin", fin, "fim", fim);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			Decimal icms = SLF1101BO.dec(rs.getObject(i, "ee02icms"));
			Decimal acumulado = SLF1101BO.dec(rs.getObject(i, "acumulado"));
			l.put("Modelo", rs.getObject(i, "ee02modelo"));
			l.put("Ordem", rs.getObject(i, "ee02num"));
			l.put("Bem", rs.getObject(i, "ab25codigo"));
			l.put("Nome", rs.getObject(i, "ab25nome"));
			l.put("Entrada", rs.getObject(i, "ee02data"));
			if (baixados) l.put("Baixa", rs.getObject(i, "ab25baixa"));
			l.put("ICMS", icms);
			l.put("Crédito no Período", SLF1101BO.dec(rs.getObject(i, "periodo")));
			l.put("Crédito Acumulado", acumulado);
			l.put("Saldo", icms.subtract(acumulado));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio(baixados ? "SLF1103B" : "SLF1103", parametros, linhas);
	}

	private static int chave(Date data) {
		Calendar cal = new GregorianCalendar();
		cal.setTime(data);
		return cal.get(Calendar.YEAR) * 100 + cal.get(Calendar.MONTH) + 1;
	}
}
