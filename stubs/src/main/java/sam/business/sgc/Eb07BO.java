// Stand-in for the core library's business object Eb07BO (accounting): the lots of entries: saving a lot and its entries, its 'correct' flag (debits equal credits and the lot's value).
package sam.business.sgc;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ControleThread;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.*;

public class Eb07BO extends ProcessoMultitec {

	/** Saves the lot's cover: a unique name, a date; then its flag. */
	public void gravarLoteContabil(Eb07 eb07, boolean a, boolean b) throws Exception {
		if (eb07.getEb07lote() == null || eb07.getEb07lote().trim().isEmpty()) throw new ValidacaoException("Necessário informar o nome do lote.");
		if (eb07.getEb07data() == null) throw new ValidacaoException("Necessário informar a data do lote.");
		Eb07 outro = RootDAO.factory.getEb07DAO().findByUniqueKey(eb07.getEb07lote());
		if (outro != null && !outro.getEb07id().equals(eb07.getEb07id())) throw new ValidacaoException("Já existe um lote com o nome " + eb07.getEb07lote() + ".");
		if (eb07.getEb07valor() == null) eb07.setEb07valor(new Decimal(0));
		if (eb07.getEb07cons() == null) eb07.setEb07cons(0);
		if (eb07.getEb07dtlct() == null) eb07.setEb07dtlct(0);
		if (eb07.getEb07lctenc() == null) eb07.setEb07lctenc(0);
		if (eb07.getEb07criadata() == null) eb07.setEb07criadata(new Date());
		if (eb07.getAa30() == null) eb07.setAa30(getVariaveisDoSistema().getUsuarioLogado());
		RootDAO.factory.getEb07DAO().saveOrUpdate(eb07);
		Contabilidade.atualizaConsistencia(eb07);
	}

	/** Saves an entry of a lot (its number the lot's next one when it has none) and updates the lot's flag. */
	public void gravarLancamentoContabil(Eb071 eb071, boolean a, boolean b) throws Exception {
		Contabilidade.validaLancamento(eb071.getEb071data(), eb071.getAb21ByEb071ctadeb(), eb071.getAb21ByEb071ctacred(), eb071.getEb071valor());
		if (eb071.getEb071lct() == null || eb071.getEb071lct() == 0) eb071.setEb071lct(RootDAO.factory.getEb071DAO().findProxNumLctoByLote(eb071.getEb07().getEb07id()));
		RootDAO.factory.getEb071DAO().saveOrUpdate(eb071);
		Contabilidade.atualizaConsistencia(eb071.getEb07());
	}

	/** Deletes an entry of a lot with its cost-centre shares and updates the lot's flag. */
	public void excluirLancamento(Eb071 eb071) throws Exception {
		Contabilidade.sql().executar("DELETE FROM Eb0711 WHERE eb071 = :id", "id", eb071.getEb071id());
		RootDAO.factory.getEb071DAO().delete(eb071);
		Contabilidade.atualizaConsistencia(eb071.getEb07());
	}

	/** Deletes the lot with its entries. */
	public void excluirLote(Eb07 eb07) throws Exception {
		Contabilidade.sql().executar("DELETE FROM Eb0711 WHERE eb071 IN (SELECT eb071id FROM Eb071 WHERE eb071lote = :id)", "id", eb07.getEb07id());
		Contabilidade.sql().executar("DELETE FROM Eb071 WHERE eb071lote = :id", "id", eb07.getEb07id());
		RootDAO.factory.getEb07DAO().delete(eb07);
	}
}
