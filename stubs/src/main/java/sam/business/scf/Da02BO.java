// Stand-in for the core library's Da02BO: saves and deletes the financial documents (Da02) with their apportionments, keeping the documents' block date (DATABLOQDOC), and computes their charges.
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

public class Da02BO extends ProcessoMultitec {
	/**
	 * Checks the document (entity, type, due date, positive value, block date), takes the nominal due date as real when none is given, gives a new one
	 * what SCF0102 saves for it (valoresDeDocumentoNovo), and saves it with its apportionments.
	 */
	public void gravaDocumentoFinanceiro(Da02 da02) {
		if (da02.getAb80ByDa02ent() == null) throw new ValidacaoException("Necessário informar a entidade.");
		if (da02.getAb15() == null) throw new ValidacaoException("Necessário informar o tipo de documento.");
		if (da02.getDa02dtvcton() == null) throw new ValidacaoException("Necessário informar o vencimento.");
		if (da02.getDa02valor() == null || da02.getDa02valor().signum() <= 0) throw new ValidacaoException("O valor do documento deve ser maior que zero.");
		SCFDocumentos.validaBloqueio(da02.getDa02dtemis());
		if (da02.getDa02dtvctor() == null) da02.setDa02dtvctor(da02.getDa02dtvcton());
		valoresDeDocumentoNovo(da02);
		RootDAO.factory.getDa02DAO().saveOrUpdate(da02);
	}

	/**
	 * Gives a document that a business object builds, where empty, what SCF0102 saves for a new document (not settled, not a forecast, no IDM
	 * printed, no interest, posted today) and its payment authorization.
	 */
	public static void valoresDeDocumentoNovo(Da02 da02) {
		if (da02.getDa02quita() == null) da02.setDa02quita(0);
		if (da02.getDa02prev() == null) da02.setDa02prev(0);
		if (da02.getDa02idmemis() == null) da02.setDa02idmemis(0);
		if (da02.getDa02juros() == null) da02.setDa02juros(new Decimal(0));
		if (da02.getDa02dtlcto() == null) da02.setDa02dtlcto(SCFFiltro.inicioDia(new Date()));
		// a new document to pay waits for the authorization of SCF0510 while a user approves documents to pay (DOCFINAPAGAR); one to receive needs none
		if (da02.getDa02pgtoautoriz() == null)
			da02.setDa02pgtoautoriz(Integer.valueOf(1).equals(da02.getDa02rp()) && !RootDAO.factory.getAa30DAO().findUserByAprovacao("DOCFINAPAGAR").isEmpty() ? 0 : 1);
	}

	/** A settled document cannot be deleted (its write-off is reversed first); the apportionments, bank integration and its record as a contract's generated due date (Da304) go with it. */
	public void excluirDocumentoFinanceiro(Da02 da02) {
		if (da02 == null) return;
		if (da02.getDa02dtpgto() != null) throw new ValidacaoException("O documento já foi baixado; estorne a baixa antes de excluí-lo.");
		SCFDocumentos.validaBloqueio(da02.getDa02dtemis());
		ConsultaSQL sql = new ConsultaSQL();
		sql.executar("DELETE FROM Da0211 WHERE da021 IN (SELECT da021id FROM Da021 WHERE da02 = :id)", "id", da02.getDa02id());
		sql.executar("DELETE FROM Da021 WHERE da02 = :id", "id", da02.getDa02id());
		sql.executar("DELETE FROM Da022 WHERE da02 = :id", "id", da02.getDa02id());
		sql.executar("DELETE FROM Da304 WHERE da02 = :id", "id", da02.getDa02id());
	}

	/**
	 * The advance fee of a card operator's document paid early: its discount rate (da02desconto, percent a month) applied pro rata to the
	 * days between the payment date and the real due date.
	 */
	public Decimal calcularTaxaAdiatamentoOperadoraDeCartao(Da02 da02, Date dataPgto) {
		if (da02 == null || dataPgto == null || da02.getDa02desconto() == null || da02.getDa02dtvctor() == null || !dataPgto.before(da02.getDa02dtvctor())) return new Decimal(0);
		long dias = (SCFFiltro.inicioDia(da02.getDa02dtvctor()).getTime() - SCFFiltro.inicioDia(dataPgto).getTime()) / 86400000L;
		java.math.BigDecimal taxa = da02.getDa02desconto().multiply(new java.math.BigDecimal(dias)).divide(new java.math.BigDecimal(3000), 10, java.math.RoundingMode.HALF_UP);
		return new Decimal(da02.getDa02valor().multiply(taxa).setScale(2, java.math.RoundingMode.HALF_UP));
	}
}
