// Stand-in for the core library's Ab80BO: checks the credit limit given to an entity against the logged user's allowance (MAXLIMCRED).
package sam.business.cgs;

import sam.types.Decimal;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.vo.cgs.Ab80;

public class Ab80BO extends ProcessoMultitec {

	/**
	 * When the credit limit (value or due date) is set or changed, the logged user's parameter
	 * MAXLIMCRED rules: -1 no maximum, -2 no permission, otherwise the highest value allowed.
	 */
	public void validarLimiteCredito(Ab80 ab80, boolean inserindo, BigDecimal valor, Date vencimento) throws ValidacaoCadastroException {
		BigDecimal atual = ab80 == null ? null : ab80.getAb80clcvalor();
		Date vctoAtual = ab80 == null ? null : ab80.getAb80clcvcto();
		boolean alterou = inserindo ? (valor != null && valor.signum() != 0) || vencimento != null
				: !igual(atual, valor) || !Objects.equals(vctoAtual, vencimento);
		if (!alterou) {
			return;
		}
		BigDecimal limite = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("MAXLIMCRED");
		if (limite == null) {
			throw new ValidacaoCadastroException("Parâmetro de usuário MAXLIMCRED não encontrado.", "ab80clcvalor");
		}
		if (limite.compareTo(BigDecimal.valueOf(-2)) == 0) {
			throw new ValidacaoCadastroException("Usuário sem permissão para alterar o limite de crédito.", "ab80clcvalor");
		}
		if (limite.compareTo(BigDecimal.valueOf(-1)) != 0 && valor != null && valor.compareTo(limite) > 0) {
			throw new ValidacaoCadastroException("O limite de crédito informado excede o limite máximo permitido ao usuário ("
					+ limite.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() + ").", "ab80clcvalor");
		}
	}

	private static boolean igual(BigDecimal a, BigDecimal b) {
		if (a == null || b == null) return (a == null ? BigDecimal.ZERO : a).compareTo(b == null ? BigDecimal.ZERO : b) == 0;
		return a.compareTo(b) == 0;
	}

	/** Sets the entity's credit limit (value, due date, fixing date and remark) after validarLimiteCredito, and saves it. */
	public void gravarDadosLimiteCredito(Ab80 ab80, Decimal valor, Date vencimento, Date fixacao, String obs) throws Exception {
		validarLimiteCredito(ab80, false, valor, vencimento);
		ab80.setAb80clcvalor(valor);
		ab80.setAb80clcvcto(vencimento);
		ab80.setAb80clcdata(fixacao);
		ab80.setAb80clcobs(obs);
		sam.dao.cgs.Ab80DAO dao = sam.dao.kernel.RootDAO.factory.getAb80DAO();
		dao.beginTransaction();
		try {
			dao.saveOrUpdate(ab80);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
