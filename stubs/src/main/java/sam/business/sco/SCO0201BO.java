// Stand-in for the core library's SCO0201BO: changes an approved budget's value or end date and records each change as a movement (Dd012 / Dd0111).
package sam.business.sco;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab40;
import sam.vo.sco.Dd01;
import sam.vo.sco.Dd011;
import sam.vo.sco.Dd0111;
import sam.vo.sco.Dd012;

/**
 * A value change adds the value given (positive supplements, negative reduces) to the budget, or to its nature (a nature not yet in the
 * budget is added), and records it as a movement with the history, date and user. An end date change moves the budget's end, keeping
 * the period valid and apart from the other budgets of the cost centre, and records it as a movement of value 0.
 */
public class SCO0201BO extends ProcessoMultitec {

	public void alterarValorOrcamentoByCC(Dd01 dd01, String historico, Decimal valor) throws Exception {
		valida(dd01, historico);
		if (valor == null || valor.compareTo(new Decimal(0)) == 0) throw new ValidacaoException("Necessário informar o valor da alteração.");
		dd01.setDd01valor((dd01.getDd01valor() == null ? new Decimal(0) : dd01.getDd01valor()).sum(valor));
		dd01.addToDd012s(movimento(historico, valor));
		grava(dd01);
	}

	public void alterarValorOrcamentoByNat(Dd01 dd01, Ab40 ab40, String historico, Decimal valor) throws Exception {
		valida(dd01, historico);
		if (ab40 == null) throw new ValidacaoException("Necessário informar a natureza.");
		if (valor == null || valor.compareTo(new Decimal(0)) == 0) throw new ValidacaoException("Necessário informar o valor da alteração.");
		Dd011 item = null;
		for (Dd011 d : dd01.getDd011s()) {
			if (d.getAb40() != null && ab40.getAb40id().equals(d.getAb40().getAb40id())) item = d;
		}
		if (item == null) {
			item = new Dd011();
			item.setAb40(ab40);
			item.setDd011valor(new Decimal(0));
			dd01.addToDd011s(item);
		}
		item.setDd011valor((item.getDd011valor() == null ? new Decimal(0) : item.getDd011valor()).sum(valor));
		Dd0111 mov = new Dd0111();
		mov.setDd0111data(new Date());
		mov.setDd0111hist(historico);
		mov.setDd0111user(usuario());
		mov.setDd0111valor(valor);
		item.addToDd0111s(mov);
		grava(dd01);
	}

	public void alterarDataFinalOrcamentoByCC(Dd01 dd01, String historico, Date dataFinal) throws Exception {
		alteraDataFinal(dd01, historico, dataFinal);
	}

	public void alterarDataFinalOrcamentoByNat(Dd01 dd01, String historico, Date dataFinal) throws Exception {
		alteraDataFinal(dd01, historico, dataFinal);
	}

	private void alteraDataFinal(Dd01 dd01, String historico, Date dataFinal) throws Exception {
		valida(dd01, historico);
		if (dataFinal == null) throw new ValidacaoException("Necessário informar a nova data final do orçamento.");
		dd01.setDd01dtf(dataFinal);
		dd01.addToDd012s(movimento(historico, new Decimal(0)));
		grava(dd01);
	}

	private static void valida(Dd01 dd01, String historico) throws ValidacaoException {
		if (dd01 == null) throw new ValidacaoException("Necessário informar um orçamento aprovado.");
		if (dd01.getDd01aprov() == null || dd01.getDd01aprov().intValue() == 0) throw new ValidacaoException("O orçamento não está aprovado.");
		if (historico == null || historico.trim().length() == 0) throw new ValidacaoException("Necessário informar o histórico da alteração.");
	}

	private Dd012 movimento(String historico, Decimal valor) {
		Dd012 mov = new Dd012();
		mov.setDd012data(new Date());
		mov.setDd012hist(historico);
		mov.setDd012user(usuario());
		mov.setDd012valor(valor);
		return mov;
	}

	private String usuario() {
		Aa30 aa30 = getVariaveisDoSistema().getUsuarioLogado();
		return aa30 == null ? null : aa30.getAa30user();
	}

	/** Saves the budget (period and overlap checks of Dd01BO; with natures its value is their sum) in one transaction. */
	private void grava(Dd01 dd01) throws Exception {
		RootDAO dao = RootDAO.factory.getDd01DAO();
		dao.beginTransaction();
		try {
			ProcessoMultitec.factory.getDd01BO().gravarOrcamento(dd01);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
