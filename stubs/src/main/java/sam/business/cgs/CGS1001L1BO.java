// Stand-in for the core library's CGS1001L1BO: lists the allocations (Ab701) of the work schedules (Ab70) in the period, day by day.
package sam.business.cgs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.business.spp.Ba15BO;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab70;

public class CGS1001L1BO extends ProcessoMultitec {

	/**
	 * For the schedule (all of them when none is given) each day of the period that has allocations: the day, its allocation as
	 * CGS1001P1 shows it (24 hours, 'X' where allocated) and its allocated hours.
	 */
	public JasperPrint getDadosRelatorio(Calendar inicio, Calendar fim, Ab70 jornada, Map<String, Object> parametros) throws Exception {
		FiltroSQL f = new FiltroSQL("SELECT ab70id, ab70codigo, ab70descr FROM Ab70 WHERE " + UtilDAO.whereEmpresa(Ab70.class, null), "empresa", RootDAO.idEmpresa(Ab70.class));
		if (jornada != null) f.e("ab70id = :id", "id", jornada.getAb70id());
		parametros.put("PERIODO", (inicio == null ? "" : String.format("%1$td/%1$tm/%1$tY", inicio)) + " a " + (fim == null ? "" : String.format("%1$td/%1$tm/%1$tY", fim)));
		ListResultSet jornadas = RelatorioCGS.linhas(f.mais("ORDER BY ab70codigo"));
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < jornadas.size(); i++) {
			// each day from the position of its first hour to the one before the next day's, as CGS1001P1 reads them
			for (Calendar dia = (Calendar) inicio.clone(); dia.compareTo(fim) <= 0;) {
				verificaCancelamento();
				java.util.Date data = dia.getTime();
				long posIni = Ba15BO.convertHoraEmPosicao(dia);
				dia.add(Calendar.DATE, 1);
				List<Long> tempos = RootDAO.factory.getAb701DAO().findTemposByIniFim(posIni, Ba15BO.convertHoraEmPosicao(dia) - 1, jornadas.getLong(i, "ab70id"));
				if (tempos.isEmpty()) continue;
				Map<String, Object> l = new LinkedHashMap<String, Object>();
				l.put("ab70codigo", jornadas.getString(i, "ab70codigo"));
				l.put("ab70descr", jornadas.getString(i, "ab70descr"));
				l.put("data", data);
				l.put("alocacao", Ba15BO.convertListTempoEmStringAlocacao(tempos, posIni));
				l.put("horas", tempos.size());
				linhas.add(l);
			}
		}
		return RelatorioCGS.gerar("Jornadas", CGS1011BO.tabela(linhas), parametros);
	}
}
