// Stand-in for the core library's SCA0121BO: deletes the time-clock points (Fc10 with their marks Fc101) of a period and of the chosen workers.
package sam.business.sca;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sca.Fc10;

public class SCA0121BO extends ProcessoMultitec {

	/**
	 * Deletes the company's points dated inside [dataIni, dataFin] of the workers in the worker, cost centre (of the point) and job
	 * ranges, matching the criteria filter, of the given day situations (fc10sit) and worker types (ab83tipo). Points on or before
	 * the block date cannot be deleted.
	 */
	public void excluirPontos(Date dataIni, Date dataFin, ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98,
			ParametrosWhere whereCriterio, Collection<Integer> situacoes, Collection<Integer> tipos, Date dataBloqueio)
			throws ValidacaoException, ThreadCanceladaException {
		if (dataIni == null || dataFin == null) throw new ValidacaoException("Necessário informar o período.");
		if (dataIni.after(dataFin)) throw new ValidacaoException("A data final não pode ser menor que a data inicial.");
		if (dataBloqueio != null && !dataIni.after(dataBloqueio))
			throw new ValidacaoException("Os pontos estão bloqueados até " + new SimpleDateFormat("dd/MM/yyyy").format(dataBloqueio)
					+ ". Informe uma data inicial posterior ao bloqueio.");

		ParametrosWhere w = new ParametrosWhere("fc10.fc10data BETWEEN :dataIni AND :dataFin", "dataIni", dataIni, "dataFin", dataFin);
		w.addWhere("AND", "fc10.fc10sit IN (:situacoes)", "situacoes", situacoes);
		w.addWhere("AND", "ab83.ab83tipo IN (:tipos)", "tipos", tipos);
		for (ParametrosWhere p : new ParametrosWhere[] { whereAb83, whereAb20, whereAb98 }) {
			if (p != null) w.addWhere("AND", p);
		}
		if (whereCriterio != null) w.addWhere(null, whereCriterio);

		setMensagem("Buscando pontos...");
		Pontos dao = new Pontos();
		List<Long> ids = dao.ids(w);
		if (ids.isEmpty()) throw new ValidacaoException("Nenhum ponto foi encontrado para exclusão.");
		verificaCancelamento();
		setMensagem("Excluindo pontos...");
		for (int i = 0; i < ids.size(); i += 500) {
			List<Long> parte = ids.subList(i, Math.min(ids.size(), i + 500));
			dao.exclui(parte);
			verificaCancelamento();
		}
	}

	private static class Pontos extends RootDAO<Fc10> {
		List<Long> ids(ParametrosWhere w) {
			ListResultSet rs = consulta("SELECT fc10.fc10id FROM Fc10 fc10 INNER JOIN Ab83 ab83 ON ab83.ab83id = fc10.fc10trab"
					+ " LEFT JOIN Ab20 ab20 ON ab20.ab20id = fc10.fc10cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo WHERE " + w.getWhere()
					+ RootDAO.getWherePadrao(" AND", Fc10.class, "fc10", null), w);
			List<Long> ids = new ArrayList<Long>();
			for (int i = 0; i < rs.size(); i++) ids.add(((Number) rs.getObject(i, "fc10id")).longValue());
			return ids;
		}

		void exclui(List<Long> ids) {
			executa("DELETE FROM Fc101 WHERE fc10 IN (:ids)", "ids", ids);
			executa("DELETE FROM Fc10 WHERE fc10id IN (:ids)", "ids", ids);
		}
	}
}
