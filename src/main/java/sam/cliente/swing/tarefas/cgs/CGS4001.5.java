package sam.cliente.swing.tarefas.cgs;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.util.StringUtils;
import sam.util.Validacoes;
import sam.vo.cgs.Ab20;

public class CGS4001 extends TelaCadastro {
	private TextFieldNavegacao nvgAa601municipio;
	private TextFieldData txtAb83dtadmis;
	private TextFieldInteger txtAb83hs;
	private TextFieldData txtAb83dtres;
	private Spread sprAb835s;
	private Spread sprAb836s;
	private Spread sprAb833s;
	private Spread sprAb831s;
	private Spread sprAb834s;
	private TextFieldString txtAb83CPF;
	private TextFieldString txtAb83codigo;
	private ControleDeNavegacao controleAa601municipio;
	private ControleDeNavegacao controleAb20cc;
	private ControleDeNavegacao controleAb98cargo;
	private ControleDeNavegacao controleAb96sindsindical;

	/**
	 * Checks the record before it is saved: required values, CPF format,
	 * cost centre, and the dependent, schedule, qualification and annotation
	 * grids.
	 */
	@Override
	protected void validarRegistro()
			throws ValidacaoCadastroException, ValidacaoSpreadException {
		if (txtAb83codigo.getValorString() == null) {
			throw new ValidacaoCadastroException("Necessário informar o código.",
					"ab83codigo");
		}
		if (controleAa601municipio.getObjeto() == null && (nvgAa601municipio
				.getValorString() != null)) {
			throw new ValidacaoCadastroException(
					"O município não pertence ao estado informado.", "aa601municipio");
		}
		if (controleAb98cargo.getObjeto() == null) {
			throw new ValidacaoCadastroException(
					"Necessário informar o cargo.", "ab98cargo");
		}

		Validacoes validacoes = new Validacoes();
		if (txtAb83CPF.getValorString() != null &&
				txtAb83CPF.getValorString().length() > 0) {
			String cpf = StringUtils.filtrarNumeros(txtAb83CPF.getValorString());
			if (cpf.length() != 11) {
				throw new ValidacaoCadastroException(
						"CPF com quantidade de dígitos incorreto.", "ab83cpf");
			} else if (!validacoes.validaCPF(cpf)) {
				throw new ValidacaoCadastroException("CPF inválido.", "ab83cpf");
			}
		}

		Ab20 ab20 = (Ab20) controleAb20cc.getObjeto();
		if (ab20 == null) {
			throw new ValidacaoCadastroException(
					"Necessário informar o centro de custo.", "ab20cc");
		} else if (ab20.getAb20codigo().length() < 7) {
				throw new ValidacaoCadastroException(
						"O centro de custo não pode ser grupo.", "ab20cc");
		}

		if (controleAb96sindsindical.getObjeto() == null) {
			throw new ValidacaoCadastroException(
					"Necessário informar o sindicato.", "ab96sindsindical");
		}
		if (txtAb83hs.getValorInteger().intValue() == 0) {
			throw new ValidacaoCadastroException(
					"Necessário informar as horas semanais.", "ab83hs");
		}
		if (txtAb83dtres.getValorDate() != null && txtAb83dtres.getValorDate()
				.compareTo(txtAb83dtadmis.getValorDate()) <= 0) {
			throw new ValidacaoCadastroException(
					"A data de rescisão não pode ser menor ou igual a data de admissão.",
					"ab83dtres");
		}
		for (int i = 0; i < sprAb831s.getRowCount(); i++) {
			if (sprAb831s.getValorDate(i, "Nascimento") == null) {
				throw new ValidacaoSpreadException(
						"Necessário informar a data de nascimento do dependente.",
						sprAb831s, i, "Nascimento");
			}
			if (sprAb831s.getValorDate(i, "Entrega da certidão") == null) {
				throw new ValidacaoSpreadException(
						"Necessário informar a data de entrega da certidão do dependente.",
						sprAb831s, i, "Entrega da certidão");
			}
		}
		for (int i = 0; i < sprAb833s.getRowCount(); i++) {
			if (sprAb833s.getValorString(i, "Código") == null) {
				throw new ValidacaoSpreadException(
						"Necessário informar um horário contratual.", sprAb833s, i, "Código");
			}
		}
		for (int i = 0; i < sprAb834s.getRowCount(); i++) {
			if (sprAb834s.getValorDate(i, "Data Inicial") == null) {
				throw new ValidacaoSpreadException(
						"Necessário informar a data.", sprAb834s, i, "Data Inicial");
			}
		}
		for (int i = 0; i < sprAb835s.getRowCount(); i++) {
			if (sprAb835s.getValorString(i, "Código") == null) {
				throw new ValidacaoSpreadException(
						"Necessário informar o código da qualificação.", sprAb835s, i, "Código");
			}
			if (sprAb835s.getValorDate(i, "Data 1") == null) {
				throw new ValidacaoSpreadException(
						"Necessário informar a data da qualificação.", sprAb835s, i, "Data 1");
			}
		}
		for (int i = 0; i < sprAb836s.getRowCount(); i++) {
			if (sprAb836s.getValorString(i, "Código") == null) {
				throw new ValidacaoSpreadException(
						"Necessário informar o código da anotação.", sprAb836s, i, "Código");
			}
			if (sprAb836s.getValorDate(i, "Data") == null) {
				throw new ValidacaoSpreadException(
						"Necessário informar a data da anotação.", sprAb836s, i, "Data");
			}
		}
	}

}
