// Stand-in helper of the core library's accounting business objects: creating lots (Eb07) and their entries (Eb071).
package sam.business.sgc;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab24;
import sam.vo.sgc.Eb07;
import sam.vo.sgc.Eb071;

public final class Lotes {
	private Lotes() {
	}

	/** The lot given, or the company's lot of that name, or a new one. */
	public static Eb07 lote(Eb07 lote, String nome, Date data, String origem) throws Exception {
		if (lote == null && nome != null) lote = RootDAO.factory.getEb07DAO().findByUniqueKey(nome);
		if (lote == null) {
			lote = new Eb07();
						lote.setAa65((sam.vo.cas.Aa65) RootDAO.empresaDaSessao(Eb07.class));
			lote.setEb07lote(nome);
			lote.setEb07data(data);
			lote.setEb07criaorigem(origem);
			lote.setEb07dtlct(1);
			lote.setEb07valor(new Decimal(0));
		}
		if (lote.getEb07id() == null) new Eb07BO().gravarLoteContabil(lote, false, false);
		return lote;
	}

	static Eb071 lancamento(Eb07 lote, Date data, Ab21 deb, Ab21 cred, Decimal valor, String historico, Ab24 ab24) throws Exception {
		return lancamento(lote, data, deb, cred, valor, historico, ab24, null, null);
	}

	/** An entry of the lot with its entity and the document's issuer. */
	static Eb071 lancamento(Eb07 lote, Date data, Ab21 deb, Ab21 cred, Decimal valor, String historico, Ab24 ab24, sam.vo.cgs.Ab80 entidade, String emitente) throws Exception {
		Eb071 e = new Eb071();
		e.setAb80(entidade);
		e.setEb071docemit(emitente);
		e.setEb07(lote);
		e.setAb24(ab24);
		e.setEb071data(data);
		e.setAb21ByEb071ctadeb(deb);
		e.setAb21ByEb071ctacred(cred);
		e.setEb071valor(valor);
		e.setEb071historico(historico);
		e.setEb071ctacc(0);
		new Eb07BO().gravarLancamentoContabil(e, false, false);
		return e;
	}

	/** Adds the value to the lot's control value and refreshes its flag. */
	public static void somaValor(Eb07 lote, Decimal v) {
		lote.setEb07valor(Contabilidade.dec(lote.getEb07valor()).sum(v));
		gravaValor(lote);
	}

	/** Saves the lot's control value as it stands in the record (a screen that reuses a lot adds its run to it) and refreshes its flag. */
	public static void gravaValor(Eb07 lote) {
		// an UPDATE of the value alone: saving the record would also save its (unloaded) set of entries
		Contabilidade.sql().executar("UPDATE Eb07 SET eb07valor = :v WHERE eb07id = :id", "v", lote.getEb07valor(), "id", lote.getEb07id());
		Contabilidade.atualizaConsistencia(lote);
	}
}
