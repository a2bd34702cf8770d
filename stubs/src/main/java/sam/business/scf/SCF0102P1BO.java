// Stand-in for the core library's SCF0102P1BO: reverses the write-off of a financial document: the value goes back to the document still open with the same key, or the document is reopened; so are the other documents of the entry that settled it, which is offset by a reversing entry of their net values in the same account, with its treasury item.
package sam.business.scf;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF0102P1BO extends ProcessoMultitec {
	/**
	 * Reverses the settlement of the document and of the other documents settled by the same financial entry (the screen warns that
	 * they go too): each becomes open again (or goes back into the open balance of the same key after a partial settlement, with its
	 * cost centres and natures in proportion, SCF0201P2BO.rateia), the document given keeping the cost centres the screen rebuilt and the
	 * code, history, operation, bearer and note typed; the entry is reversed today by one entry of the settled net values with the entry's
	 * cost centres and natures and one treasury item (Da112, not conciliated) of that value, of the document's type and number, due today (Da11BO.gravaLancamento).
	 */
	public void estornarDocumentoFinanceiro(Da02 da02, Ab49 codigo, String historico, Ab19 operacao, Ab02 portador, String obs) throws Exception {
		if (da02.getDa02dtpgto() == null) throw new ValidacaoException("O documento não está baixado.");
		Da11 lcto = da02.getDa11();
		List<Da02> docs = new ArrayList<Da02>();
		docs.add(da02);
		if (lcto != null) for (Da02 d : RootDAO.factory.getDa02DAO().findDocumentosByLcto(lcto.getDa11id())) if (!d.getDa02id().equals(da02.getDa02id())) docs.add(d);
		Decimal liquido = new Decimal(0);
		for (Da02 doc : docs) liquido = liquido.sum(doc.getDa02liquidoq() != null ? doc.getDa02liquidoq() : doc.getDa02valor());
		for (Da02 doc : docs) {
			verificaCancelamento();
			Da02 aberto = RootDAO.factory.getDa02DAO().findByUniqueKey(doc.getAb80ByDa02ent() == null ? null : doc.getAb80ByDa02ent().getAb80id(),
					doc.getAb15() == null ? null : doc.getAb15().getAb15id(), doc.getDa02num(), doc.getDa02parcela(), doc.getDa02serie(), 0);
			if (aberto != null && !aberto.getDa02id().equals(doc.getDa02id()) && aberto.getDa02dtpgto() == null) {
				aberto.setDa02valor(new Decimal(aberto.getDa02valor().add(doc.getDa02valor())));
				SCF0201P2BO.rateia(aberto, aberto.getDa02valor());
				RootDAO.factory.getDa02DAO().saveOrUpdate(aberto);
				SCFDocumentos.excluir(doc.getDa02id());
				continue;
			}
			doc.setDa02dtpgto(null);
			doc.setDa02dtbaixa(null);
			doc.setDa02valorq(null);
			doc.setDa02liquidoq(null);
			doc.setDa02jurosq(null);
			doc.setDa02multaq(null);
			doc.setDa02encargosq(null);
			doc.setDa02descontoq(null);
			doc.setDa02quita(Integer.valueOf(0));
			doc.setDa11(null);
			if (doc == da02) {
				if (codigo != null) doc.setAb49(codigo);
				if (historico != null) doc.setDa02descr(historico);
				if (operacao != null) doc.setAb19(operacao);
				if (portador != null) doc.setAb02(portador);
				if (obs != null) doc.setDa02obs(obs);
			}
			RootDAO.factory.getDa02DAO().saveOrUpdate(doc);
		}
		if (lcto != null && lcto.getDa10() != null) {
			Da11 estorno = new Da11();
			estorno.setDa10(lcto.getDa10());
			estorno.setDa11data(sam.util.MetodosDiversos.criaDataSemHora());
			estorno.setDa11dc(Integer.valueOf(lcto.getDa11dc() == null || lcto.getDa11dc().intValue() == 0 ? 1 : 0));
			estorno.setDa11valor(liquido);
			estorno.setDa11hist(historico != null ? historico : "Estorno do documento " + da02.getDa02num());
			estorno.setAb49(codigo);
			estorno.setAb80(da02.getAb80ByDa02ent());
			estorno.setAb15(da02.getAb15());
			estorno.setDa11num(da02.getDa02num());
			for (Da111 n : lcto.getDa111s()) {
				Da111 da111 = new Da111();
				da111.comporEntidade(estorno, n.getAb20(), n.getDa111valor());
				for (Da1111 c : n.getDa1111s()) new Da1111().comporEntidade(da111, c.getAb40(), c.getDa1111valor());
			}
			new Da112().comporEntidade(estorno, 0, da02.getAb15(), da02.getDa02num(), estorno.getDa11data(), estorno.getDa11data(), liquido, null, null, null, null, null, null, null, null);
			new Da11BO().gravaLancamento(estorno);
			new ConsultaSQL().executar("UPDATE Da11 SET aa65 = :emp WHERE da11id = :id", "emp", RootDAO.idEmpresa(Da11.class), "id", estorno.getDa11id());
		}
	}
}
