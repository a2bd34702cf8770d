// Stand-in for the core library's SPP0510BO: the report of the capacity (CRP) of the resources.
package sam.business.spp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SPP0510BO extends ProcessoMultitec {

	/**
	 * The capacity positions of the resources (assets) of the range between the dates; sintetico (0) totals hours per resource, analitico (1) lists the
	 * positions, resumido (2) gives each resource's days with their allocation (one character an hour, Ba15BO) and hours.
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere recursos, Date dataIni, Date dataFim, int tipo, Map<String, Object> parametros) throws Exception {
		sam.types.ListResultSet rs = sam.dao.kernel.RootDAO.factory.getBa15DAO().findCRPByRecursosAndDatas(recursos, dataIni, dataFim, 0);
		java.util.List<Map<String, Object>> linhas = new java.util.ArrayList<Map<String, Object>>();
		Map<String, Map<String, Object>> porRecurso = new java.util.LinkedHashMap<String, Map<String, Object>>();
		for (int i = 0; i < rs.size(); i++) {
			long horas = rs.getLong(i, "ba15tempo") - rs.getLong(i, "ba15inicio") + 1;
			if (tipo == 0) {
				Map<String, Object> l = porRecurso.get(rs.getString(i, "ab25codigo"));
				if (l == null) {
					l = new java.util.LinkedHashMap<String, Object>();
					l.put("recurso", rs.getString(i, "ab25codigo"));
					l.put("nome", rs.getString(i, "ab25nome"));
					l.put("horas", 0L);
					porRecurso.put(rs.getString(i, "ab25codigo"), l);
				}
				l.put("horas", (Long) l.get("horas") + horas);
			} else if (tipo == 2) {
				for (long p = rs.getLong(i, "ba15inicio"); p <= rs.getLong(i, "ba15tempo"); p++) {
					java.util.Calendar c = java.util.Calendar.getInstance();
					c.setTime(Ba15BO.convertPosicaoEmHora(p));
					c.set(java.util.Calendar.HOUR_OF_DAY, 0);
					Date dia = c.getTime();
					String chave = rs.getString(i, "ab25codigo") + "|" + dia.getTime();
					Map<String, Object> l = porRecurso.get(chave);
					if (l == null) {
						l = new java.util.LinkedHashMap<String, Object>();
						l.put("recurso", rs.getString(i, "ab25codigo"));
						l.put("nome", rs.getString(i, "ab25nome"));
						l.put("dia", dia);
						l.put("posicoes", new java.util.ArrayList<Long>());
						porRecurso.put(chave, l);
					}
					((java.util.List<Long>) l.get("posicoes")).add(p);
				}
			} else {
				Map<String, Object> l = new java.util.LinkedHashMap<String, Object>();
				l.put("recurso", rs.getString(i, "ab25codigo"));
				l.put("nome", rs.getString(i, "ab25nome"));
				l.put("subdoc", rs.getInteger(i, "ba111num"));
				l.put("processo", rs.getString(i, "ab73codigo"));
				l.put("inicio", Ba15BO.convertPosicaoEmHora(rs.getLong(i, "ba15inicio")));
				l.put("fim", Ba15BO.convertPosicaoEmHora(rs.getLong(i, "ba15tempo") + 1));
				l.put("horas", horas);
				linhas.add(l);
			}
		}
		if (tipo == 2) for (Map<String, Object> l : porRecurso.values()) {
			String alocacao = Ba15BO.convertListTempoEmStringAlocacao((java.util.List) l.remove("posicoes"), Ba15BO.convertHoraEmPosicao((Date) l.get("dia")));
			l.put("alocacao", alocacao);
			l.put("horas", Ba15BO.convertStringAlocacaoEmQtdHoras(alocacao));
		}
		if (tipo != 1) linhas.addAll(porRecurso.values());
		return ReportUtils.gerarRelatorio("SPP0510R" + (tipo + 1), parametros, linhas);
	}
}
