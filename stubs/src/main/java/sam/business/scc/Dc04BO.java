// Stand-in for the core library's BO of Dc04 (rules of the commission documents).
package sam.business.scc;

import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa65;
import sam.vo.scc.Dc04;

public class Dc04BO extends ComissoesBO {

	/**
	 * Saves the commission document: representative and financial document are required; the commission is worked out from base and
	 * rate when it is not given; one already calculated may not change.
	 */
	public void gravaDocumento(Dc04 dc04) throws Exception {
		if (dc04.getAb80() == null) throw new ValidacaoException("Necessário informar o representante.");
		if (dc04.getDa02() == null) throw new ValidacaoException("Necessário informar o documento financeiro.");
		if (dc04.getDc04id() != null && sql.valorDe("SELECT dc04dtcalc FROM Dc04 WHERE dc04id = :id", "id", dc04.getDc04id()) != null) {
			throw new ValidacaoException("Documento de comissão já calculado não pode ser alterado.");
		}
		if (dc04.getAa65() == null) dc04.setAa65((Aa65) RootDAO.empresaDaSessao(Dc04.class));
		if (dc04.getDc04vlrcomis() == null || dc04.getDc04vlrcomis().signum() == 0) dc04.setDc04vlrcomis(comissao(dc04.getDc04bccomis(), dc04.getDc04txcomis()));
		RootDAO.factory.getDc04DAO().saveOrUpdate(dc04);
	}

	/** Checks that the document may go before the screen deletes it: one already used in a calculation may not. */
	public void excluiDocumento(Dc04 dc04) throws Exception {
		if (dc04 == null) return;
		if (dc04.getDc04dtcalc() != null) throw new ValidacaoException("Documento de comissão já calculado não pode ser excluído.");
	}
}
