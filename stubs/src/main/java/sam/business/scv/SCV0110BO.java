// Stand-in for the core library's SCV0110BO: approving and unapproving an entity current account entry (Cb05) by each of its approvers (Cb052).
package sam.business.scv;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa30;
import sam.vo.scv.Cb05;
import sam.vo.scv.Cb052;

public class SCV0110BO extends ProcessoMultitec {

	/**
	 * The approver's line gets today's date (approve) or loses it (unapprove), the user who did it standing for the approver; the entry
	 * is approved (cb05aprov 1) when every approver line has a date, else not (0).
	 */
	public void aprovarDesaprovarContaCorrente(Cb05 cb05, Aa30 aprovador, Aa30 usuario, boolean aprovar) {
		if (usuario == null) throw new ValidacaoException("Usuário não habilitado para aprovação.");
		ConsultaSQL sql = new ConsultaSQL();
		Cb05 reg = sql.unicoDe(Cb05.class, "WHERE cb05id = :id", "id", cb05.getCb05id());
		boolean achou = false;
		boolean todas = true;
		for (Cb052 c : reg.getCb052s()) {
			if (c.getAa30() != null && aprovador != null && c.getAa30().getAa30id().equals(aprovador.getAa30id())) {
				c.setCb052data(aprovar ? new Date() : null);
				sql.saveOrUpdate(c);
				achou = true;
			}
			if (c.getCb052data() == null) todas = false;
		}
		if (!achou) throw new ValidacaoException("O usuário não é aprovador da Conta Corrente de Entidade.");
		reg.setCb05aprov(Integer.valueOf(todas ? 1 : 0));
		sql.saveOrUpdate(reg);
	}
}
