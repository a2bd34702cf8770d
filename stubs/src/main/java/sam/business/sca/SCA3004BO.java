// Stand-in for the core library's SCA3004BO: pays off the hour bank, stamping the payment date on the open entries (Fc20) of the period.
package sam.business.sca;

import java.util.Date;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

/** The unpaid entries (fc20dtpagto empty) of the workers selected as in SCA3010BO, dated within the period, get the payment date, in one transaction. */
public class SCA3004BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public void pagarHoras(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, Set<Integer> tiposTrabalhador, Date inicio, Date fim, Date dataPagto) throws Exception {
		if (inicio == null || fim == null) throw new ValidacaoException("Necessário informar o período.");
		if (dataPagto == null) throw new ValidacaoException("Necessário informar a data de pagamento.");
		ListResultSet rs = SCA3010BO.consulta(this.sql, "fc20id, fc20dtpagto", whereAb83, whereAb20, whereAb98, null, tiposTrabalhador, inicio, fim, true, null, "ab83codigo, fc20data");
		int pagos = 0;
		sql.beginTransaction();
		try {
			for (int i = 0; i < rs.size(); i++) {
				verificaCancelamento();
				if (rs.getObject(i, "fc20dtpagto") != null) continue;
				setMensagem("Quitando horas de " + rs.getString(i, "ab83codigo"));
				pagos += sql.executar("UPDATE Fc20 SET fc20dtpagto = :pagto WHERE fc20id = :id", "pagto", dataPagto, "id", ((Number) rs.getObject(i, "fc20id")).longValue());
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
		if (pagos == 0) throw new ValidacaoException("Nenhuma hora a quitar foi encontrada para o filtro informado.");
	}
}
