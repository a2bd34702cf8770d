// Stand-in for the core library's SPV0202P1P3BO (point of sale: cancellation of a sale document).
package sam.business.spv;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.types.Decimal;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;
import sam.vo.scf.Da112;
import sam.vo.srf.Ea01;

public class SPV0202P1P3BO extends ProcessoMultitec {

	/**
	 * Marks the document cancelled at the date with its reason, situation and note. The sale's cash entries in the cash account (Da11 of its number and
	 * type, dc 0) are reversed by one exit of their total, of the cancellation's document type, on the date (Da11BO.gravaLancamento), with its treasury row
	 * of that type and value (SPV0310BO.gravarTesouraria), moved into the account's open cash control, so that its closing (SPV0311, SPV0350) nets the sale out.
	 * Its receivables not settled go, those tied to its instalments too (Ea01BO.excluirDocumentosFinanceiros, as SRF0201P2's cancel).
	 * No fiscal device is driven here.
	 */
	public void cancelarDocumento(Ea01 ea01, Date data, Ab19 sitDoc, String obs, Ab19 motivo, Ab15 ab15, Da10 da10, boolean ultimoCupom) {
		if (ea01 == null) throw new ValidacaoException("Documento não encontrado.");
		if (data == null) throw new ValidacaoException("Informe a data de cancelamento.");
		ea01.setEa01cancdata(data);
		ea01.setEa01cancobs(obs);
		ea01.setAb19ByEa01cancmotivo(motivo);
		if (sitDoc != null) ea01.setAb19ByEa01sitdoc(sitDoc);
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		dao.beginTransaction();
		try {
			dao.saveOrUpdate(ea01);
			new sam.business.scv.Ea01BO().excluirDocumentosFinanceiros(ea01);
			Object recebido = da10 == null || ab15 == null ? null : new sam.business.kernel.ConsultaSQL().valorDe("SELECT SUM(da11valor) FROM Da11 WHERE da11ctac = :cc AND da11num = :num AND da11tipo = :tipo AND da11dc = 0",
					"cc", da10.getDa10id(), "num", ea01.getEa01num(), "tipo", ea01.getAb15ByEa01tipo() == null ? null : ea01.getAb15ByEa01tipo().getAb15id());
			if (recebido != null && new Decimal(recebido.toString()).compareTo(0d) > 0) {
				Da11 estorno = new Da11();
				estorno.setDa10(da10);
				estorno.setAb15(ab15);
				estorno.setDa11num(ea01.getEa01num());
				estorno.setDa11data(data);
				estorno.setDa11dtemis(data);
				estorno.setDa11dc(1);
				estorno.setDa11valor(new Decimal(recebido.toString()));
				estorno.setAb80(ea01.getAb80ByEa01ent());
				estorno.setDa11hist("CANCELAMENTO VENDA " + ea01.getEa01num());
				ProcessoMultitec.factory.getDa11BO().gravaLancamento(estorno);
				Da112 da112 = new Da112();
				da112.setAb15(ab15);
				da112.setDa112valor(estorno.getDa11valor());
				SPV0310BO.gravarTesouraria(estorno, da112);
				SPV0203BO.movimentoCaixa(RootDAO.factory.getDa60DAO().findCaixaAbertoByCC(da10.getDa10id()), estorno, new Date());
			}
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
