// Stand-in for the core library's Dd01BO: checks and saves a budget (Dd01) with its natures (Dd011).
package sam.business.sco;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.sco.Dd01;
import sam.vo.sco.Dd011;

/**
 * A budget needs its period (start not after end) and its cost centre, and may not overlap another
 * budget of the same cost centre and company. When it holds natures, its value is their sum.
 */
public class Dd01BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public void gravarOrcamento(Dd01 dd01) throws Exception {
		if (dd01.getDd01dti() == null) throw new ValidacaoException("Necessário informar a data inicial do orçamento.");
		if (dd01.getDd01dtf() == null) throw new ValidacaoException("Necessário informar a data final do orçamento.");
		if (dd01.getDd01dti().after(dd01.getDd01dtf())) throw new ValidacaoException("A data inicial do orçamento não pode ser posterior à data final.");
		if (dd01.getAb20() == null) throw new ValidacaoException("Necessário informar o centro de custo do orçamento.");
		if (dd01.getDd01aprov() == null) dd01.setDd01aprov(0);

		String empresa = ConsultaSQL.colunaEmpresa(Dd01.class);
		Object outro = sql.valorDe("SELECT dd01id FROM Dd01 WHERE dd01cc = :cc AND dd01dti <= :dtf AND dd01dtf >= :dti"
				+ " AND (CAST(:id AS bigint) IS NULL OR dd01id <> CAST(:id AS bigint))"
				+ (empresa == null ? "" : " AND " + empresa + " IS NOT DISTINCT FROM CAST(:empresa AS bigint)"),
				"cc", dd01.getAb20().getAb20id(), "dtf", dd01.getDd01dtf(), "dti", dd01.getDd01dti(), "id", dd01.getDd01id(),
				"empresa", dd01.getAa65() == null ? null : dd01.getAa65().getAa65id());
		if (outro != null) throw new ValidacaoException("Já existe orçamento para este centro de custo no período informado.");

		if (dd01.getDd011s() != null && !dd01.getDd011s().isEmpty()) {
			Decimal total = new Decimal(0);
			for (Dd011 dd011 : dd01.getDd011s()) {
				if (dd011.getAb40() == null) throw new ValidacaoException("Necessário informar a natureza dos itens do orçamento.");
				if (dd011.getDd011valor() != null) total = total.sum(dd011.getDd011valor());
			}
			dd01.setDd01valor(total);
		}
		RootDAO.factory.getDd01DAO().saveOrUpdate(dd01);
	}
}
