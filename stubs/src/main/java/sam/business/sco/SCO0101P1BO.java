// Stand-in for the core library's SCO0101P1BO: copies the budgets that start on a date into a new period, values times an index.
package sam.business.sco;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.sco.Dd01;
import sam.vo.sco.Dd011;

/**
 * Each budget of the company starting on dtInicial whose cost centre is in the range becomes a new,
 * not approved budget for periodoI..periodoF, with its value and the values of its natures multiplied
 * by the index. All or none are saved.
 */
public class SCO0101P1BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public void replicarOrcamentos(Date dtInicial, ParametrosWhere whereAb20, Date periodoI, Date periodoF, Decimal indice) throws Exception {
		if (dtInicial == null) throw new ValidacaoException("Necessário informar a data inicial dos orçamentos a replicar.");
		if (periodoI == null || periodoF == null) throw new ValidacaoException("Necessário informar o período dos novos orçamentos.");
		if (periodoI.after(periodoF)) throw new ValidacaoException("A data inicial do período não pode ser posterior à data final.");
		Decimal fator = indice == null ? new Decimal(1) : indice;

		ParametrosWhere w = new ParametrosWhere("dd01dti = :dtInicial" + RootDAO.getWherePadrao(" AND", Dd01.class, null), "dtInicial", dtInicial);
		if (whereAb20 != null && whereAb20.getWhere() != null && whereAb20.getWhere().trim().length() > 0) w.addWhere("AND", whereAb20);
		List<Dd01> origens = sql.listar(Dd01.class, "LEFT JOIN Ab20 ON ab20id = dd01cc WHERE " + w.getWhere() + " ORDER BY dd01id", SCO0101L1BO.pares(w));
		if (origens.isEmpty()) throw new ValidacaoException("Não foram encontrados orçamentos para replicar.");

		Dd01BO dd01bo = ProcessoMultitec.factory.getDd01BO();
		RootDAO dao = RootDAO.factory.getDd01DAO();
		dao.beginTransaction();
		try {
			for (Dd01 origem : origens) {
				verificaCancelamento();
				setMensagem("Replicando orçamento do centro de custo " + (origem.getAb20() == null ? "" : origem.getAb20().getAb20codigo()));
				Dd01 novo = new Dd01();
				novo.setDd01dti(periodoI);
				novo.setDd01dtf(periodoF);
				novo.setAb20(origem.getAb20());
				novo.setAa65(origem.getAa65());
				novo.setAa30(getVariaveisDoSistema().getUsuarioLogado());
				novo.setDd01aprov(0);
				novo.setDd01nv(origem.getDd01nv());
				novo.setDd01valor(origem.getDd01valor() == null ? null : origem.getDd01valor().multiply(fator).round(2));
				for (Dd011 item : origem.getDd011s()) {
					Dd011 n = new Dd011();
					n.setAb40(item.getAb40());
					n.setDd011valor(item.getDd011valor() == null ? null : item.getDd011valor().multiply(fator).round(2));
					novo.addToDd011s(n);
				}
				dd01bo.gravarOrcamento(novo);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
