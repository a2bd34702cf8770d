// Stand-in for the core library's SCF0701BO: the return of bounced cheques: stores, in one transaction, the documents, the reversing entries (with their treasury items and cheque status, through Da11BO) and the accounting entries the screen composed.
package sam.business.scf;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.EntidadeMultitec;
import sam.vo.scf.Da02;
import sam.vo.scf.Da11;
import sam.vo.scf.Da112;
import sam.vo.sgc.Eb04;
import sam.vo.sgc.Eb07;

public class SCF0701BO extends ProcessoMultitec {

	/** With a lot: the receivable/payable documents, the reversing entries and the lot with its entries (any of them may be null). */
	public void devolverCheques(Da02 da02Rec, Da02 da02Pag, Da11 da11Rec, Da11 da11Pag, Eb07 lote) throws Exception {
		grava(da02Rec, da02Pag, da11Rec, da11Pag, lote, null, null);
	}

	/** Without a lot: the documents, the reversing entries and the accounting entries of the receipt and of the payment. */
	public void devolverCheques(Da02 da02Rec, Da02 da02Pag, Da11 da11Rec, Da11 da11Pag, Eb04 eb04Rec, Eb04 eb04Pag) throws Exception {
		grava(da02Rec, da02Pag, da11Rec, da11Pag, null, eb04Rec, eb04Pag);
	}

	private void grava(Da02 da02Rec, Da02 da02Pag, Da11 da11Rec, Da11 da11Pag, Eb07 lote, Eb04 eb04Rec, Eb04 eb04Pag) throws Exception {
		RootDAO<Da11> dao = RootDAO.factory.getDa11DAO();
		dao.beginTransaction();
		try {
			for (Da11 da11 : new Da11[] {da11Rec, da11Pag}) {
				if (da11 == null) continue;
				// the cheque's new status, set by the screen on the cheque the treasury item refers to
				for (Da112 t : da11.getDa112s()) if (t.getDa12() != null && t.getDa12().getDa12id() != null) dao.saveOrUpdate(t.getDa12());
			}
			// the new documents as every new financial document is saved: checked and given a new document's defaults (payment authorization ...)
			for (Da02 d : new Da02[] {da02Rec, da02Pag}) if (d != null) new Da02BO().gravaDocumentoFinanceiro(d);
			// the reversing entries as every entry is posted: the block date checked and the account's monthly balances recomposed
			for (Da11 da11 : new Da11[] {da11Rec, da11Pag}) if (da11 != null) new Da11BO().gravaLancamento(da11);
			for (EntidadeMultitec e : new EntidadeMultitec[] {lote, eb04Rec, eb04Pag}) if (e != null) dao.saveOrUpdate(e);
			if (lote != null) new sam.business.sgc.Eb07BO().gravarLoteContabil(lote, false, false);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
