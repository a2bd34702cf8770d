package sam.cliente.swing.tarefas.cas;
import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import sam.business.cgs.Ab80BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab80DAO;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.util.Custom;
import sam.util.StringUtils;
import sam.util.Validacoes;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab80;

@Custom(projeto = "Condupar")
public class CAS0601 extends TelaCadastro {
    private TextFieldString txtAa80endereco;
    private TextFieldNavegacao nvgAa80municipio;
    private TextFieldArquivo txtAa80arqext;
    private CheckBox chkAb80Cli;
    private CheckBox chkAb80For;
    private CheckBox chkAb80Trans;
    private CheckBox chkAb80Rep;
    private TextFieldString txtAb80codigo;
    private TextFieldString txtAb80codigo1;
    private TextFieldString txtAb80codigo2;
    private Spread sprAb801s;
    private Spread sprAb805sC;
    private TextFieldDecimal txtAb80clcvalor;
    private TextFieldData txtAb80clcvcto;
    private TextFieldString txtAb80ccendereco;
    private TextFieldNavegacao nvgAb80ccmunicipio;
    private TextFieldString txtAb80ceendereco;
    private TextFieldNavegacao nvgAb80cemunicipio;
    private TextFieldString txtAb80ceni;
    private RadioButton rdoceCPF;
    private Spread sprAb805sF;
    private Spread sprAb805sT;
    private Spread sprAb805sR;

    private ComboBox cmbAb80rscclcto;
    private ComboBox cmbAb80rsccdtcred;

    private TextFieldString txtAa80na;
    private TextFieldString txtAa80nome;
    private RadioButton rdoCPF;
    private RadioButton rdoOutros;
    private TextFieldString txtAa80ni;
    private ControleDeNavegacao controleAa80municipio;
    private ControleDeNavegacao controleAb801cr;
    private ControleDeNavegacao controleAb801cl;
    private ControleDeNavegacao controleAb80ccmunicipio;
    private ControleDeNavegacao controleAb80cemunicipio;
    private ControleDeNavegacao controleAb805ctaC;
    private ControleDeNavegacao controleAb805ctaF;
    private ControleDeNavegacao controleAb805ctaT;
    private ControleDeNavegacao controleAb805ctaR;

    private Ab80DAO ab80dao;
    private Ab80BO ab80bo;
    private Decimal limiteUsuario;
    private Map<String, Integer> mapCpoByNome;

    private TextFieldString[] arrayTxtCodigo = new TextFieldString[3];

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        StringBuffer buffer = new StringBuffer("");
        for (int i = 0; i < arrayTxtCodigo.length; i++) {
            buffer.append(arrayTxtCodigo[i].getText().trim());
        }

        if (txtAa80na.getValorString() != null
                && (txtAa80na.getValorString().contains("\\") ||
                    txtAa80na.getValorString().contains("'") ||
                    txtAa80na.getValorString().contains("\""))) {
            throw new ValidacaoCadastroException(
                "Nome abreviado não deve conter caracteres como \\ ' ou \".", "aa80na");
        }

        if (txtAa80nome.getValorString() != null &&
        	txtAa80nome.getValorString().length() > 0 && (
	            txtAa80nome.getValorString().contains("\\") ||
	            txtAa80nome.getValorString().contains("'") ||
	            txtAa80nome.getValorString().contains("\""))) {
            throw new ValidacaoCadastroException(
                    "Nome completo não deve conter caracteres como \\ ' ou \".", "aa80nome");
        }

        if (txtAa80ni.getValorString() == null) {
            throw new ValidacaoCadastroException(
                "Necessário informar o número de inscrição: CPF, CNPJ ou Outros.", "aa80ni");
        }

        Validacoes validacoes = new Validacoes();
        if (!rdoOutros.isSelected() && txtAa80ni.getValorString() != null &&
        	txtAa80ni.getValorString().length() > 0 ) {
            String s = StringUtils.filtrarNumeros(txtAa80ni.getValorString());
            if (rdoCPF.isSelected()) {
                if (s.length() != 11) {
                    throw new ValidacaoCadastroException("CPF com quantidade de dígitos incorreto.",
                        "aa80ni");
                } else if (!validacoes.validaCPF(s)) {
                    throw new ValidacaoCadastroException("CPF inválido.", "aa80ni");
                }
            } else {
                if (s.length() != 14) {
                    throw new ValidacaoCadastroException("CNPJ com quantidade de dígitos incorreto.",
                        "aa80ni");
                } else if (!validacoes.validaCNPJ(s)) {
                    throw new ValidacaoCadastroException("CNPJ inválido.", "aa80ni");
                }
            }
        }

        if (controleAa80municipio.getObjeto() == null && nvgAa80municipio.getValorString() != null) {
            throw new ValidacaoCadastroException("O município não pertence ao estado informado.",
                "aa80municipio");
        }

        if (txtAa80arqext.getValorString() != null && txtAa80arqext.getValorString().length() > 0) {

            String valorString = txtAa80arqext.getValorString();
            File arquivo = new File(valorString);
            if (!arquivo.exists()) {
                throw new ValidacaoCadastroException("Arquivo " + valorString + " inexistente.",
                    "aa80arqExt");
            }
        }

        if (buffer.length() > 0) {
            if (super.getOperacao().equals("a")) {
                int length = buffer.length();
                if (length != buffer.length()) {
                    if (txtAb80codigo.getText().trim().length() < 2) {
                        txtAb80codigo.requestFocus();
                    } else if (txtAb80codigo1.getText().trim().length() < 5) {
                        txtAb80codigo1.requestFocus();
                    } else if (txtAb80codigo2.getText().trim().length() < 3) {
                        txtAb80codigo2.requestFocus();
                    }
                    throw new ValidacaoCadastroException(
                        "Número de dígitos do código deve ser igual a " + length + ".");
                }
            }

            if (buffer.length() == 2 || buffer.length() == 10) {
                if ((txtAb80codigo.getText().trim().length() != 2 ||
                    txtAb80codigo1.getText().trim().length() != 0 ||
                    txtAb80codigo2.getText().trim().length() != 0)
                    &&
                    (txtAb80codigo.getText().trim().length() != 2 ||
                    txtAb80codigo1.getText().trim().length() != 5 ||
                    txtAb80codigo2.getText().trim().length() != 0)
                    &&
                    (txtAb80codigo.getText().trim().length() != 2 ||
                    txtAb80codigo1.getText().trim().length() != 5 ||
                    txtAb80codigo2.getText().trim().length() != 3)) {
                    // As partes do código devem ter 2, 2+5 ou 2+5+3 dígitos, sem lacunas.
                    throw new ValidacaoCadastroException("Código possui espaço(s).", "ab80codigo");
                }

                Aa80 registro = (Aa80) super.getRegistro();
                Ab80 ab = ab80dao
                    .findByUniqueKey(registro == null ? null : registro
                        .getAa80id());

                if (ab80dao.jaExisteCodigo(buffer.toString(),
                    (ab == null ? null : ab.getAb80id()))) {
                    throw new ValidacaoCadastroException(
                        "Este código já está sendo utilizado.", "ab80codigo");
                }

                if (chkAb80Cli.isSelected()) {
                    if (!limiteUsuario.equals(-2.0)) {
                    	ab80bo.validarLimiteCredito(ab, super.getOperacao().equals("i"),
                            txtAb80clcvalor.getValorDecimal(), txtAb80clcvcto.getValorDate());
                    }

                    if (txtAa80endereco.getValorString() != null && chkAb80Cli.isSelected()) {
                        if (txtAb80ceendereco.getValorString() == null) {
                        	btnCopiarEntregaActionPerformed(null);
                        }
                        if (txtAb80ccendereco.getValorString() == null) {
                        	btnCopiarCobrancaActionPerformed(null);
                        }
                    }

                    if (txtAb80ceni.getValorString() != null) {
                        String s = StringUtils.filtrarNumeros(txtAb80ceni.getValorString());
                        if (rdoceCPF.isSelected()) {
                            if (s.length() != 11) {
                                throw new ValidacaoCadastroException("CPF deve conter 11 dígitos.",
                                    "Ab80ceni");
                            } else if (!validacoes.validaCPF(s)) {
                                throw new ValidacaoCadastroException("CPF inválido.", "Ab80ceni");
                            }
                        } else {
                            if (s.length() != 14) {
                                throw new ValidacaoCadastroException("CNPJ deve conter 14 dígitos.",
                                    "Ab80ceni");
                            } else if (!validacoes.validaCNPJ(s)) {
                                throw new ValidacaoCadastroException("CNPJ inválido.", "Ab80ceni");
                            }
                        }
                    }

                    if (controleAb80ccmunicipio.getObjeto() == null && nvgAb80ccmunicipio.getValorString() != null) {
                        throw new ValidacaoCadastroException("O município de cobrança do cliente não pertence ao estado informado.",
                            "ab80ccmunicipio");
                    }

                    if (controleAb80cemunicipio.getObjeto() == null && nvgAb80cemunicipio.getValorString() != null) {
                        throw new ValidacaoCadastroException("O município de entrega do cliente não pertence ao estado informado.",
                            "ab80cemunicipio");
                    }

                    Set set = new HashSet();
                    for (int i = 0; i < sprAb805sC.getRowCount(); i++) {
                        Integer valorInteger = sprAb805sC.getValorInteger(i, "Seq");
                        if (valorInteger.intValue() == 0) {
                            sprAb805sC.editarCelula(i, "Seq");
                            throw new ValidacaoSpreadException("A sequência deve ser maior que zero.",
                                sprAb805sC, i, "Seq");
                        } else if (set.contains(valorInteger)) {
                            throw new ValidacaoSpreadException("A sequência " + valorInteger +
                                " consta em mais de uma conta contábil do cliente.",
                                sprAb805sC, i, "Seq");
                        }
                        set.add(valorInteger);
                        Ab21 objetoInSpread = (Ab21) controleAb805ctaC.getObjetoInSpread(i);
                        if (objetoInSpread == null) {
                            throw new ValidacaoSpreadException(
                                "Não foi informada a conta contábil do cliente.", sprAb805sC, i,
                                "Código");
                        } else if (objetoInSpread.getAb21codigo().length() < 11) {
                            throw new ValidacaoSpreadException(
                                "A conta contábil do cliente não pode ser grupo.", sprAb805sC, i,
                                    "Código");
                        }
                    }
                }

                if (chkAb80Rep.isSelected()) {
                    Set set = new HashSet();
                    for (int i = 0; i < sprAb805sR.getRowCount(); i++) {
                        Integer valorInteger = sprAb805sR.getValorInteger(i, "Seq");
                        if (set.contains(valorInteger)) {
                            throw new ValidacaoSpreadException("A sequência " + valorInteger
                                + " consta em mais de uma conta contábil do representante.",
                                sprAb805sR, i, "Seq");
                        }
                        set.add(valorInteger);
                        Ab21 objetoInSpread = (Ab21) controleAb805ctaR.getObjetoInSpread(i);
                        if (objetoInSpread == null) {
                            throw new ValidacaoSpreadException(
                                "Não foi informada a conta contábil do representante.", sprAb805sR,
                                    i, "Código");
                        } else if (objetoInSpread.getAb21codigo().length() < 11) {
                            throw new ValidacaoSpreadException(
                                "A conta contábil do representante não pode ser grupo.", sprAb805sR,
                                    i, "Código");
                        }
                    }

                    if ((cmbAb80rscclcto.getStartNumber(1).equals(1) || cmbAb80rscclcto.getStartNumber(1).equals(2))
                        && !cmbAb80rsccdtcred.getStartNumber(1).equals(0)
                        && !cmbAb80rsccdtcred.getStartNumber(1).equals(1)) {
                        throw new ValidacaoCadastroException("O lançamento da comissão será feito "
                            + "por documento, portanto a data de crédito não pode ser por "
                            + "vencimento.");
                    }
                }

                if (chkAb80For.isSelected()) {
                    Set set = new HashSet();
                    for (int i = 0; i < sprAb805sF.getRowCount(); i++) {
                        Integer valorInteger = sprAb805sF.getValorInteger(i, "Seq");
                        if (set.contains(valorInteger)) {
                            throw new ValidacaoSpreadException("A sequência " + valorInteger
                                + " consta em mais de uma conta contábil do fornecedor.",
                                sprAb805sF, i, "Seq");
                        }
                        set.add(valorInteger);
                        Ab21 objetoInSpread = (Ab21) controleAb805ctaF.getObjetoInSpread(i);
                        if (objetoInSpread == null) {
                            throw new ValidacaoSpreadException(
                                "Não foi informada a conta contábil do fornecedor.",
                                sprAb805sF, i, "Código");
                        } else if (objetoInSpread.getAb21codigo().length() < 11) {
                            throw new ValidacaoSpreadException(
                                "A conta contábil do fornecedor não pode ser grupo.",
                                sprAb805sF, i, "Código");
                        }
                    }
                }

                if (chkAb80Trans.isSelected()) {
                    Set set = new HashSet();
                    for (int i = 0; i < sprAb805sT.getRowCount(); i++) {
                        Integer valorInteger = sprAb805sT.getValorInteger(i, "Seq");
                        if (set.contains(valorInteger)) {
                            throw new ValidacaoSpreadException("A sequência " + valorInteger
                                + " consta em mais de uma conta contábil da transportadora.",
                                sprAb805sT, i, "Seq");
                        }
                        set.add(valorInteger);
                        Ab21 objetoInSpread = (Ab21) controleAb805ctaT.getObjetoInSpread(i);
                        if (objetoInSpread == null) {
                            throw new ValidacaoSpreadException(
                                "Não foi informada a conta contábil da transportadora.",
                                sprAb805sT, i, "Código");
                        } else if (objetoInSpread.getAb21codigo().length() < 11) {
                            throw new ValidacaoSpreadException(
                                "A conta contábil da transportadora não pode ser grupo.",
                                sprAb805sT, i, "Código");
                        }
                    }
                }

                if (sprAb801s.getRowCount() > 0) {
                    Set set = new HashSet();
                    for (int i = 0; i < sprAb801s.getRowCount(); i++) {
                        if (controleAb801cr.getObjetoInSpread(i) == null) {
                            throw new ValidacaoSpreadException(
                                "Há informe de rendimento sem o código de retenção.", sprAb801s, i,
                                "C. R.");
                        } else if (controleAb801cl.getObjetoInSpread(i) == null) {
                            throw new ValidacaoSpreadException(
                                "Há informe de rendimento sem o código de lançamento.", sprAb801s, i,
                                "C. L.");
                        }

                        String s = sprAb801s.getValorString(i, "C. R.") + "/"
                            + sprAb801s.getValorString(i, "C. L.") + "/"
                            + mapCpoByNome.get(sprAb801s.getValorString(i, "Campo Valor"));

                        if (set != null && set.contains(s)) {
                            throw new ValidacaoSpreadException(
                                "Existem código de lançamentos e campo de valor repetidos.",
                                sprAb801s, i, "C. R.");
                        }
                        set.add(s);
                    }
                }
            } else {
                txtAb80codigo.requestFocus();
                throw new ValidacaoCadastroException(
                    "Código da entidade inválido, número de dígitos incorreto.", "ab80codigo");
            }
        }
    }
}
