// Stand-in for the core library's SCF5013BO: generates the financial documents (Da02) of the contracts' due dates the screen keeps: to receive or pay as the contract, of its entity and business unit, with the posting code, type, bearer and operation chosen; each is recorded under its contract (Da304).
package sam.business.scf;

import java.util.*;
import java.util.Calendar;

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

public class SCF5013BO extends ProcessoMultitec {
	public void gerarDocumentos(MultiKeyMap gerado, boolean previsao, Ab49 codigo, String descr, Ab15 tipo, Ab02 portador, Ab19 operacao, String obs, boolean numContrato) throws Exception {
		if (tipo == null) throw new ValidacaoException("Necessário informar o tipo de documento.");
		Da02BO bo = new Da02BO();
		for (Object chave : new TreeSet<Object>(gerado.keySet())) {
			verificaCancelamento();
			Da30 c = (Da30) gerado.getValueAt(chave, "da30");
			c = RootDAO.factory.getDa30DAO().get(c.getDa30id());
			Date vcto = (Date) gerado.getValueAt(chave, "novoVcto");
			Da02 d = documentoDoContrato(c, vcto, (Date) gerado.getValueAt(chave, "emissao"), (Decimal) gerado.getValueAt(chave, "valor"));
			d.setAb15(tipo);
			d.setAb49(codigo);
			d.setAb02(portador);
			d.setAb19(operacao);
			d.setDa02descr(descr);
			d.setDa02obs(obs);
			d.setDa02prev(Integer.valueOf(previsao ? 1 : 0));
			String digitos = c.getDa30codigo() == null ? "" : c.getDa30codigo().replaceAll("[^0-9]", "");
			d.setDa02num(numContrato && digitos.length() > 0 && digitos.length() < 10 ? Integer.valueOf(digitos) : Integer.valueOf(0));
			d.setDa02dtvcton((Date) (gerado.getValueAt(chave, "vctoOriginal") != null ? gerado.getValueAt(chave, "vctoOriginal") : vcto));
			bo.gravaDocumentoFinanceiro(d);
			registraNoContrato(c, d);
		}
	}

	/** Records the document saved under its contract as a due date generated (Da304: the document and its due date, by which SCF5001 orders them) (SCF5013BO, SCF5015BO). */
	static void registraNoContrato(Da30 c, Da02 d) {
		Da304 g = new Da304();
		g.setDa02(d);
		g.setDa304vcto(d.getDa02dtvctor());
		c.getDa304s().add(g);
		RootDAO.factory.getDa30DAO().saveOrUpdate(c);
	}

	/**
	 * A document of the contract's installment due on vcto: its company, side, entity, business unit, issue text, installment (month/year, MM/yy as the 5-character Parcela fields take it),
	 * issue (today when null), posting and due dates and value, and the contract's cost centres and natures (Da303/Da3031) in proportion
	 * to that value; the caller sets the rest (SCF5013BO, SCF5015BO).
	 */
	static Da02 documentoDoContrato(Da30 c, Date vcto, Date emissao, Decimal valor) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(vcto);
		Da02 d = new Da02();
		d.setAa65(c.getAa65());
		d.setDa02rp(Integer.valueOf(c.getDa30tipo() == null ? 0 : c.getDa30tipo().intValue()));
		d.setAb80ByDa02ent(c.getAb80());
		d.setDa02descremis("Contrato " + c.getDa30codigo());
		d.setDa02parcela(String.format("%02d/%02d", cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR) % 100));
		d.setDa02quita(Integer.valueOf(0));
		d.setDa02dtemis(emissao == null ? SCFFiltro.inicioDia(new Date()) : emissao);
		d.setDa02dtlcto(d.getDa02dtemis());
		d.setDa02dtvctor(vcto);
		d.setDa02valor(valor);
		d.setAb36(c.getAb36());
		java.math.BigDecimal total = java.math.BigDecimal.ZERO;
		for (Da303 r : c.getDa303s()) total = total.add(r.getDa303valor() == null ? java.math.BigDecimal.ZERO : r.getDa303valor());
		for (Da303 r : c.getDa303s()) {
			Da021 a = new Da021();
			a.setAb20(r.getAb20());
			a.setDa021valor(proporcao(r.getDa303valor(), valor, total));
			for (Da3031 n : r.getDa3031s()) {
				Da0211 b = new Da0211();
				b.setAb40(n.getAb40());
				b.setDa0211valor(proporcao(n.getDa3031valor(), valor, total));
				a.getDa0211s().add(b);
			}
			d.getDa021s().add(a);
		}
		return d;
	}

	/** The part of the value that parte is of the total (all of it when the total is zero), to 2 places. */
	private static Decimal proporcao(java.math.BigDecimal parte, Decimal valor, java.math.BigDecimal total) {
		if (total.signum() == 0 || parte == null) return valor;
		return new Decimal(valor.multiply(parte).divide(total, 2, java.math.RoundingMode.HALF_UP));
	}
}
