// Stand-in for the core library's SCF0201P2BO: releasing a financial movement (Da20) into the entries of the current accounts (Da11).
package sam.business.scf;

import java.util.*;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.Persistencia;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF0201P2BO extends ProcessoMultitec {

	/**
	 * Releases the movement: each entry becomes an entry of its current account (Da11, with natures Da111/Da1111 and treasury items Da112),
	 * its document is paid and settled by it, the balances of the accounts are recomposed and the movement is deleted. The accounting lot
	 * (Eb07) given is saved with its value; its accounting entries are not written here.
	 */
	public void liberarMovimento(Da20 da20, sam.vo.sgc.Eb07 eb07, boolean agrupar, Date dataBloqLctSGC, Date dataUltExEncSGC, String ctaProvisoria, int comporHistorico) {
		Da11BO da11bo = new Da11BO();
		if (eb07 != null) RootDAO.factory.getEb07DAO().saveOrUpdate(eb07);
		List<Da201> lctos = RootDAO.factory.getDa201DAO().findLctosByMovimentoOrderCta(da20.getDa20id());
		if (lctos.isEmpty()) throw new sam.kernel.exceptions.ValidacaoException("O movimento não tem lançamentos.");
		List<Long> ids = new ArrayList<Long>();
		for (Da201 d : lctos) {
			Da02 doc = d.getDa02();
			Da11 da11 = new Da11();
			da11.comporEntidade(d.getAa65(), d.getDa10(), d.getDa201dc(), d.getDa201dtpgto(), d.getAb49(), doc == null ? null : doc.getAb15(), doc == null ? null : doc.getDa02num(),
					doc == null ? null : doc.getDa02parcela(), doc == null ? null : doc.getDa02serie(), doc == null ? null : doc.getDa02dtemis(), null,
					doc == null ? null : doc.getAb80ByDa02ent(), d.getDa40(), d.getDa201liquidoq(), d.getDa201hist(), d.getDa201ci(), agrupar ? d.getDa201agrup() : null,
					da20.getDa20nome(), null, null, null);
			for (Da2011 n : d.getDa2011s()) {
				Da111 da111 = new Da111();
				da111.comporEntidade(da11, n.getAb20(), n.getDa2011valor());
				for (Da20111 c : n.getDa20111s()) new Da1111().comporEntidade(da111, c.getAb40(), c.getDa20111valor());
			}
			for (Da2012 t : d.getDa2012s()) {
				new Da112().comporEntidade(da11, t.getDa2012conc(), t.getAb15(), t.getDa2012num(), t.getDa2012dtemis(), t.getDa2012dtvcto(), t.getDa2012valor(), t.getDa2012cm(),
						t.getDa2012numbco(), t.getDa2012agebco(), t.getDa2012ctabco(), t.getDa2012clibco(), t.getDa2012dtconc(), t.getDa12(), t.getAb39());
			}
			da11bo.gravaLancamento(da11);
			if (doc != null) {
				doc.setDa02dtpgto(d.getDa201dtpgto());
				doc.setDa02dtbaixa(d.getDa201dtbaixa());
				doc.setDa02valorq(d.getDa201valorq());
				doc.setDa02multaq(d.getDa201multaq());
				doc.setDa02jurosq(d.getDa201jurosq());
				doc.setDa02encargosq(d.getDa201encargosq());
				doc.setDa02descontoq(d.getDa201descontoq());
				doc.setDa11(da11);
				RootDAO.factory.getDa02DAO().saveOrUpdate(doc);
			}
			ids.add(d.getDa201id());
		}
		SCF0201BO.excluir(ids);
		new ConsultaSQL().executar("DELETE FROM Da202 WHERE " + ConsultaSQL.colunaDono(Da20.class, Da202.class) + " = :m", "m", da20.getDa20id());
		new ConsultaSQL().executar("DELETE FROM Da20 WHERE da20id = :m", "m", da20.getDa20id());
	}
}
