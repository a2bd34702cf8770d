// Stand-in for the core library's SCA0508BO: writes the points' hours per worker and event (Fc10 eve/folha slots) to a plain text file. Plain stand-in of the payroll import layout: one line "worker code;event code;hours HH:MM" per worker and event.
package sam.business.sca;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab93;
import sam.vo.sca.Fc10;

public class SCA0508BO extends ProcessoMultitec {

	private static final int EVENTOS = 20;

	/**
	 * Sums, for the workers of the range and the points of the period, the minutes of each slot (fc10folhaNN) whose event
	 * (fc10eveNN) is in the event range, and writes them by worker and event code to local/nome.
	 */
	public void gerarArquivoPontosPorEventos(ParametrosWhere whereAb83, ParametrosWhere whereAb93, Date dataIni, Date dataFin, String nomeArq,
			String localArq) throws ValidacaoException, ThreadCanceladaException, IOException {
		if (dataIni == null || dataFin == null) throw new ValidacaoException("Necessário informar o período.");
		if (dataIni.after(dataFin)) throw new ValidacaoException("A data final não pode ser menor que a data inicial.");
		if (nomeArq == null || nomeArq.trim().isEmpty()) throw new ValidacaoException("Necessário informar o nome do arquivo.");
		if (localArq == null || localArq.trim().isEmpty() || !new File(localArq).isDirectory())
			throw new ValidacaoException("Necessário informar um local válido para gerar o arquivo.");

		Consultas dao = new Consultas();
		Map<Long, String> eventos = dao.eventos(whereAb93);
		setMensagem("Buscando pontos...");
		ListResultSet rs = dao.pontos(whereAb83, dataIni, dataFin);
		Map<String, Map<String, Integer>> totais = new TreeMap<String, Map<String, Integer>>();
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			String trab = rs.getString(i, "ab83codigo");
			for (int n = 0; n < EVENTOS; n++) {
				String sufixo = (n < 10 ? "0" : "") + n;
				Object eve = rs.getObject(i, "fc10eve" + sufixo);
				Integer minutos = rs.getInteger(i, "fc10folha" + sufixo);
				if (eve == null || minutos == null || minutos == 0) continue;
				String codEve = eventos.get(((Number) eve).longValue());
				if (codEve == null) continue;
				Map<String, Integer> porEvento = totais.computeIfAbsent(trab, k -> new TreeMap<String, Integer>());
				porEvento.merge(codEve, minutos, Integer::sum);
			}
		}
		if (totais.isEmpty()) throw new ValidacaoException("Não foram encontrados pontos com os eventos informados no período.");

		setMensagem("Gerando arquivo...");
		try (PrintWriter out = new PrintWriter(new File(localArq, nomeArq.trim()), StandardCharsets.ISO_8859_1.name())) {
			for (Map.Entry<String, Map<String, Integer>> t : totais.entrySet()) {
				for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
					int m = e.getValue();
					out.print(t.getKey() + ";" + e.getKey() + ";" + String.format("%02d:%02d", m / 60, m % 60) + "\r\n");
				}
			}
		}
	}

	private static class Consultas extends RootDAO<Fc10> {
		Map<Long, String> eventos(ParametrosWhere whereAb93) {
			ParametrosWhere w = new ParametrosWhere("1 = 1");
			if (whereAb93 != null) w.addWhere("AND", whereAb93);
			ListResultSet rs = consulta("SELECT ab93id, ab93codigo FROM Ab93 WHERE " + w.getWhere() + RootDAO.getWherePadrao(" AND", Ab93.class, null), w);
			Map<Long, String> m = new HashMap<Long, String>();
			for (int i = 0; i < rs.size(); i++) m.put(rs.getLong(i, "ab93id"), rs.getString(i, "ab93codigo"));
			return m;
		}

		ListResultSet pontos(ParametrosWhere whereAb83, Date dataIni, Date dataFin) {
			ParametrosWhere w = new ParametrosWhere("fc10.fc10data BETWEEN :dataIni AND :dataFin", "dataIni", dataIni, "dataFin", dataFin);
			if (whereAb83 != null) w.addWhere("AND", whereAb83);
			return consulta("SELECT fc10.*, ab83.ab83codigo FROM Fc10 fc10 INNER JOIN Ab83 ab83 ON ab83.ab83id = fc10.fc10trab WHERE " + w.getWhere()
					+ RootDAO.getWherePadrao(" AND", Fc10.class, "fc10", null) + " ORDER BY ab83.ab83codigo, fc10.fc10data", w);
		}
	}
}
