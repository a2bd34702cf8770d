// Stand-in for the core library's SCA3003BO: deletes the paid entries (fc20dtpagto filled) of the hour bank (Fc20) of the period.
package sam.business.sca;

import java.util.Date;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

/** The paid entries of the workers selected as in SCA3010BO, dated within the period, are deleted in one transaction; unpaid ones stay. */
public class SCA3003BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public void eliminarHorasPagas(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, Set<Integer> tiposTrabalhador, Date inicio, Date fim) throws Exception {
		if (inicio == null || fim == null) throw new ValidacaoException("Necessário informar o período.");
		ListResultSet rs = SCA3010BO.consulta(this.sql, "fc20id, fc20dtpagto", whereAb83, whereAb20, whereAb98, null, tiposTrabalhador, inicio, fim, true, null, "ab83codigo, fc20data");
		int excluidos = 0;
		sql.beginTransaction();
		try {
			for (int i = 0; i < rs.size(); i++) {
				verificaCancelamento();
				if (rs.getObject(i, "fc20dtpagto") == null) continue;
				setMensagem("Excluindo horas pagas de " + rs.getString(i, "ab83codigo"));
				excluidos += sql.executar("DELETE FROM Fc20 WHERE fc20id = :id", "id", ((Number) rs.getObject(i, "fc20id")).longValue());
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
		if (excluidos == 0) throw new ValidacaoException("Nenhuma hora paga foi encontrada para o filtro informado.");
	}
}
