// Stand-in for the core library's SCA3002BO: moves the compensable overtime and absences of the points (Fc10) since the last update into the hour bank (Fc20) and moves the last-update date.
package sam.business.sca;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sca.Fc10;
import sam.vo.sca.Fc20;

/**
 * Each point of the company dated after the last update (dataUltima; all when empty) up to dataAte, of the workers of the worker, cost
 * centre (ab83cc), role (ab83cargo) ranges and types, with overtime (fc10hec) or absences (fc10hfc) to compensate becomes one hour-bank
 * entry (Fc20: positive hours fc20hp, negative hours fc20hn) of that day; then dataAte becomes the last update (the SCA block date
 * DATABLOQUEIO, as SCA0506 sets it).
 */
public class SCA3002BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public void atualizarBancoHoras(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, Set<Integer> tipos, Date dataUltima, Date dataAte)
			throws Exception {
		if (dataAte == null) throw new ValidacaoException("Necessário informar a data para atualizar.");
		if (dataUltima != null && !dataAte.after(dataUltima)) throw new ValidacaoException("A data informada deve ser maior do que a data da ultima atualização.");
		ParametrosWhere w = new ParametrosWhere("(CAST(:ult AS timestamp) IS NULL OR fc10.fc10data > CAST(:ult AS timestamp)) AND fc10.fc10data <= :ate"
				+ " AND COALESCE(fc10.fc10hec, 0) + COALESCE(fc10.fc10hfc, 0) > 0" + RootDAO.getWherePadrao(" AND", Fc10.class, "fc10", null), "ult", dataUltima, "ate", dataAte);
		if (tipos != null && !tipos.isEmpty()) w.addWhere("AND", "ab83.ab83tipo IN (:tipos)", "tipos", new ArrayList<Integer>(tipos));
		for (ParametrosWhere f : new ParametrosWhere[] { whereAb83, whereAb20, whereAb98 }) {
			if (SCARelatorioBO.vazio(f) != null) w.addWhere("AND", f);
		}
		ListResultSet rs = sql.consultar("SELECT fc10.fc10trab, fc10.fc10data, fc10.fc10hec, fc10.fc10hfc FROM Fc10 fc10 INNER JOIN Ab83 ab83 ON ab83.ab83id = fc10.fc10trab"
				+ " LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo WHERE " + w.getWhere()
				+ " ORDER BY fc10.fc10trab, fc10.fc10data", SCA9050BO.pares(w));
		sql.beginTransaction();
		try {
			for (int i = 0; i < rs.size(); i++) {
				verificaCancelamento();
				Fc20 fc20 = new Fc20();
				fc20.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
				fc20.setAb83(RootDAO.factory.getAb83DAO().get(((Number) rs.getObject(i, "fc10trab")).longValue()));
				fc20.setFc20data((Date) rs.getObject(i, "fc10data"));
				fc20.setFc20hp(minutos(rs.getObject(i, "fc10hec")));
				fc20.setFc20hn(minutos(rs.getObject(i, "fc10hfc")));
				sql.saveOrUpdate(fc20);
			}
			new SCA0506BO().bloquearPontos(dataAte);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	private static Integer minutos(Object v) {
		return Integer.valueOf(v == null ? 0 : ((Number) v).intValue());
	}
}
