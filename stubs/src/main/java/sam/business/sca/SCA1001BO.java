// Stand-in for the core library's SCA1001BO: the report of the points' hours for the payroll, per worker and event (Fc10 eve/folha slots).
package sam.business.sca;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab93;
import sam.vo.sca.Fc10;

public class SCA1001BO extends ProcessoMultitec {

	private static final int EVENTOS = 20;

	/**
	 * One line per worker and event: the minutes of the slots (fc10folhaNN) of the selected points summed by their event (fc10eveNN),
	 * as hours HH:MM; workers ordered by code (ordenacao 0) or by name (1), events by code.
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, Set<Integer> situacoes,
			Date dataIni, Date dataFin, int ordenacao, Map<String, Object> parametros) throws Exception, ThreadCanceladaException {
		if (dataIni == null || dataFin == null) throw new ValidacaoException("Necessário informar o período.");
		if (dataIni.after(dataFin)) throw new ValidacaoException("A data final não pode ser menor que a data inicial.");
		setMensagem("Buscando pontos...");
		ListResultSet rs = new Consultas().pontos(Fc10DAO.wherePontos(dataIni, dataFin, whereAb83, whereAb20, whereAb89, situacoes),
				ordenacao == 1 ? "ab83.ab83nome, ab83.ab83codigo" : "ab83.ab83codigo");
		Map<String, String[]> nomes = new LinkedHashMap<String, String[]>();
		Map<String, Map<String, Integer>> totais = new LinkedHashMap<String, Map<String, Integer>>();
		Map<Long, String[]> eventos = new Consultas().eventos();
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			String trab = rs.getString(i, "ab83codigo");
			nomes.putIfAbsent(trab, new String[] { trab, rs.getString(i, "ab83nome") });
			for (int n = 0; n < EVENTOS; n++) {
				String s = (n < 10 ? "0" : "") + n;
				Object eve = rs.getObject(i, "fc10eve" + s);
				Integer min = rs.getInteger(i, "fc10folha" + s);
				if (eve == null || min == null || min == 0) continue;
				String[] ev = eventos.get(((Number) eve).longValue());
				if (ev == null) continue;
				totais.computeIfAbsent(trab, k -> new TreeMap<String, Integer>()).merge(ev[0], min, Integer::sum);
			}
		}
		Map<String, String> nomeEvento = new TreeMap<String, String>();
		for (String[] ev : eventos.values()) nomeEvento.put(ev[0], ev[1]);
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (Map.Entry<String, Map<String, Integer>> t : totais.entrySet()) {
			for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
				Map<String, Object> l = new LinkedHashMap<String, Object>();
				l.put("Código", t.getKey());
				l.put("Trabalhador", nomes.get(t.getKey())[1]);
				l.put("Evento", e.getKey());
				l.put("Descrição", nomeEvento.get(e.getKey()));
				l.put("Horas", String.format("%02d:%02d", e.getValue() / 60, e.getValue() % 60));
				linhas.add(l);
			}
		}
		Object titulo = parametros == null ? null : parametros.get("TITULO_RELATORIO");
		return ReportUtils.gerarRelatorioColunar(titulo == null ? "Pontos para a Folha de Pagamento" : titulo.toString(), parametros, linhas);
	}

	private static class Consultas extends RootDAO<Fc10> {
		ListResultSet pontos(ParametrosWhere w, String ordem) {
			return consulta("SELECT fc10.*, ab83.ab83codigo, ab83.ab83nome FROM Fc10 fc10 " + Fc10DAO.JOIN_PONTOS + " WHERE " + w.getWhere()
					+ " ORDER BY " + ordem + ", fc10.fc10data", w);
		}

		Map<Long, String[]> eventos() {
			ListResultSet rs = consulta("SELECT ab93id, ab93codigo, ab93nome FROM Ab93 WHERE 1 = 1" + RootDAO.getWherePadrao(" AND", Ab93.class, null));
			Map<Long, String[]> m = new LinkedHashMap<Long, String[]>();
			for (int i = 0; i < rs.size(); i++) m.put(rs.getLong(i, "ab93id"), new String[] { rs.getString(i, "ab93codigo"), rs.getString(i, "ab93nome") });
			return m;
		}
	}
}
