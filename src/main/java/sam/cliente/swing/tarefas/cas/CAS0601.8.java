package sam.cliente.swing.tarefas.cas;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Date;
import javax.swing.JOptionPane;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.spv.SPV0206;
import sam.dao.cas.Aa802DAO;
import sam.dao.cas.Aa80DAO;
import sam.dao.cgs.Ab80DAO;
import sam.kernel.TipoMensagem;
import sam.types.ParametrosWhere;
import sam.util.Custom;
import sam.util.StringUtils;
import sam.util.Validacoes;
import sam.vo.cas.Aa80;
import sam.vo.cas.Aa802;
import sam.vo.cgs.Ab80;

@Custom(projeto = "Condupar")
public class CAS0601 extends TelaCadastro {

    private TextFieldString txtAa80endereco;
    private TextFieldString txtAa80complem;
    private TextFieldString txtAa80numero;
    private TextFieldString txtAa80bairro;
    private TextFieldInteger txtAa80cp;
    private TextFieldString txtAa80ie;
    private TextFieldString txtAa80ean;
    private TextFieldArquivo txtAa80arqext;
    private TextFieldString txtAb80codigo;
    private TextFieldString txtAb80codigo1;
    private TextFieldString txtAb80codigo2;
    private Label lblNomeAbreviado;
    private TextFieldString txtAb80ccendereco;
    private TextFieldString txtAb80cccomplem;
    private TextFieldString txtAb80ccbairro;
    private TextFieldInteger txtAb80cccp;
    private TextFieldString txtAb80ccean;
    private TextFieldString txtAb80ccnumero;
    private TextFieldString txtAb80ceendereco;
    private TextFieldString txtAb80cecomplem;
    private TextFieldString txtAb80cebairro;
    private TextFieldInteger txtAb80cecp;
    private TextFieldString txtAb80ceean;
    private TextFieldString txtAb80ceni;
    private TextFieldString txtAb80ceie;
    private RadioButton rdoceCNPJ;
    private RadioButton rdoceCPF;
    private TextFieldString txtAb80cenumero;
    private Label lblCodigo;
    private TextFieldString txtAa80na;
    private RadioButton rdoCNPJ;
    private RadioButton rdoCPF;
    private RadioButton rdoOutros;
    private TextFieldString txtAa80ni;
    private ControleDeNavegacao controleAa80regiao;
    private ControleDeNavegacao controleAa80cep;
    private ControleDeNavegacao controleAa60uf;
    private ControleDeNavegacao controleAa80municipio;
    private ControleDeNavegacao controleAa80cepcp;
    private ControleDeNavegacao controleAb80cccep;
    private ControleDeNavegacao controleAa60ccuf;
    private ControleDeNavegacao controleAb80ccmunicipio;
    private ControleDeNavegacao controleAb80cccepcp;
    private ControleDeNavegacao controleAb80cecep;
    private ControleDeNavegacao controleAa60ceuf;
    private ControleDeNavegacao controleAb80cemunicipio;
    private ControleDeNavegacao controleAb80cecepcp;
    private ControleDeNavegacao controleAb80eregiao;
    private Aa80DAO aa80dao;
    private Aa802DAO aa802dao;
    private Ab80DAO ab80dao;
    private Aa80 entidade = null;
    private boolean acessaCli;
    private boolean acessaFor;
    private boolean acessaTra;
    private boolean acessaRep;
    private boolean acessaEntNaoCar;
    private TextFieldString[] arrayTxtCodigo = new TextFieldString[3];

    private void txtAb80codigo2FocusLost(java.awt.event.FocusEvent evt) {
        try {
            String chave = txtAb80codigo.getText() + txtAb80codigo1.getText() + txtAb80codigo2.getText();
            if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
                Aa80 aa80 = super.getOperacao().equals("i") ? null : (Aa80) super.getRegistro();
                Ab80 ab80 = aa80 == null ? null : ab80dao.findByUniqueKey(aa80.getAa80id());
                if (ab80dao.jaExisteCodigo(chave, ab80 == null ? null : ab80.getAb80id())) {
                    Mensagem.exibirMensagem("Este código já está sendo utilizado.", TipoMensagem.INFORMATION);
                    txtAb80codigo.requestFocus();
                }
            }
            lblCodigo.setText(chave);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao verificar chave");
        }
    }

    private void txtAa80niFocusLost(java.awt.event.FocusEvent evt) {
        try {
            Validacoes validacoes = new Validacoes();
            if (rdoOutros.isSelected() == false && txtAa80ni.getValorString() != null && txtAa80ni.getValorString().length() > 0) {
                String ni = StringUtils.filtrarNumeros(txtAa80ni.getValorString());
                if (rdoCPF.isSelected()) {
                    if (ni.length() != 11) {
                        Mensagem.exibirMensagem("CPF com quantidade de dígitos incorreto.", TipoMensagem.INFORMATION);
                        txtAa80ni.requestFocus();
                        return;
                    } else if (!validacoes.validaCPF(ni)) {
                        Mensagem.exibirMensagem("CPF inválido.", TipoMensagem.INFORMATION);
                        txtAa80ni.requestFocus();
                        return;
                    }
                } else {
                    if (ni.length() != 14) {
                        Mensagem.exibirMensagem("CNPJ com quantidade de dígitos incorreto.", TipoMensagem.INFORMATION);
                        txtAa80ni.requestFocus();
                        return;
                    } else if (!validacoes.validaCNPJ(ni)) {
                        Mensagem.exibirMensagem("CNPJ inválido.", TipoMensagem.INFORMATION);
                        txtAa80ni.requestFocus();
                        return;
                    }
                }
            }
            String ni = txtAa80ni.getValorString() == null ? "" : txtAa80ni.getValorString();
            Aa80 aa80 = aa80dao.findByUniqueKey(ni);
            if (aa80 != null) {
                if (this.acessaEntNaoCar) {
                    //ele pode acessar, deixa ir para o validaUniqueKey
                    validaUniqueKey(getWhereValidacaoUniqueKey());
                } else {
                    Ab80 ab80 = ab80dao.findByUniqueKey(aa80.getAa80id());
                    if (ab80 != null && (ab80.getAb80cli().intValue() == 1 && acessaCli || ab80.getAb80for().intValue() == 1 && acessaFor
                            || ab80.getAb80trans().intValue() == 1 && acessaTra || ab80.getAb80rep().intValue() == 1 && acessaRep)) {
                        //alguém já tem acesso para essa caracteristica, deixa ir para validaUniqueKey
                        validaUniqueKey(getWhereValidacaoUniqueKey());
                    } else {
                        String tipoAcesso = this.acessaCli ? "cliente" : "";
                        if (this.acessaFor) {
                            tipoAcesso = tipoAcesso.length() > 0 ? tipoAcesso + " ou fornecedor" : "fornecedor";
                        }
                        if (this.acessaRep) {
                            tipoAcesso = tipoAcesso.length() > 0 ? tipoAcesso + " ou representante" : "representante";
                        }
                        if (this.acessaTra) {
                            tipoAcesso = tipoAcesso.length() > 0 ? tipoAcesso + " ou transportadora" : "transportadora";
                        }
                        //exibe a entidade utilizando a rotina de atualizar.
                        setRegistro(this.entidade); //para atualizar esta mesma entidade
                        atualizarAction.actionPerformed(new ActionEvent(this, 1, ""));
                        if (tipoAcesso.length() > 0) {
                            Mensagem.exibirMensagem("Registro já existe. Favor solicitar a um usuário com acesso à entidade "
                                    + "para caracterizá-la como " + tipoAcesso + " para que possa acessa-la.", TipoMensagem.WARNING);
                        } else {
                            Mensagem.exibirMensagem("Registro já existe.", TipoMensagem.WARNING);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao verificar chave");

        }
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        return ParametrosWhere.createWhere("UPPER(aa80ni) = :ni", "ni", (txtAa80ni.getValorString() == null ? "" : txtAa80ni.getValorString()).toUpperCase());
    }

    private void btnCepActionPerformed(java.awt.event.ActionEvent evt) {
        TelaConsultaCep cep = new TelaConsultaCep(this);
        cep.setVisible(true);
        this.controleAa80cep.setObjetoIdTextFieldNavegacao(cep.getIdAa62());
        cep.dispose();
    }

    private void efetuarPesquisaPalavrasEntidades() {
        if (!getOperacao().equals("c")) {
            Mensagem.exibirMensagem("Pesquisa de entidades por palavras permitida somente no modo consulta da tela.");
            return;
        }
        SPV0206 spv = new SPV0206(null, null, null);
        spv.setVisible(true);
        Long ab80id = spv.ab80id;
        spv.dispose();
        if (ab80id != null) {
            Ab80 value = ab80dao.get(ab80id, false);
            if (value == null) {
                Mensagem.exibirMensagem("Não foi obtida a entidade na consulta para mostrá-la.");
            } else {
                super.setRegistro(value.getAa80());
                this.exibirRegistro();
                super.executaAtualizar();
                this.operarTela();
            }
        }

    }

    private void btnAbrirActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (this.txtAa80arqext.getValorString() == null) {
                //nenhum arquivo e localização informada
                Mensagem.exibirMensagem("Necessário ter o caminho completo do arquivo externo para ser aberto.", TipoMensagem.WARNING);
                return;
            } else if (!Desktop.isDesktopSupported()) {
                Mensagem.exibirMensagem("Este sistema operacional não suporta chamadas à programas externos através do JAVA.",
                        TipoMensagem.WARNING);
                return;
            } else {
                File file = new File(this.txtAa80arqext.getValorString());
                if (!file.exists()
                        || !file.canRead()) {
                    Mensagem.exibirMensagem("O programa externo informado para execução não é um arquivo válido ou está bloqueado.",
                            TipoMensagem.WARNING);
                    return;
                } else {
                    Desktop.getDesktop().open(file);
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir arquivo externo ou o mesmo não foi encontrado.");
        }
    }

    private void txtAa80naFocusLost(java.awt.event.FocusEvent evt) {
        this.lblNomeAbreviado.setText(this.txtAa80na.getText());
    }

    private void btnCopiarCobrancaActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (Mensagem.exibirMensagem("Confirma cópia do endereço de localização para o endereço de cobrança?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
                this.controleAb80cccep.setObjetoIdTextFieldNavegacao(controleAa80cep.getObjeto() == null ? null : controleAa80cep.getObjeto().getValorId());
                this.controleAa60ccuf.setObjetoIdTextFieldNavegacao(controleAa60uf.getObjeto() == null ? null : controleAa60uf.getObjeto().getValorId());
                this.controleAb80ccmunicipio.setObjetoIdTextFieldNavegacao(controleAa80municipio.getObjeto() == null ? null : controleAa80municipio.getObjeto().getValorId());
                this.controleAb80cccepcp.setObjetoIdTextFieldNavegacao(controleAa80cepcp.getObjeto() == null ? null : controleAa80cepcp.getObjeto().getValorId());
                this.txtAb80ccendereco.setText(this.txtAa80endereco.getValorString());
                this.txtAb80cccomplem.setText(this.txtAa80complem.getValorString());
                this.txtAb80ccnumero.setValor(this.txtAa80numero.getValorString());
                this.txtAb80ccbairro.setText(this.txtAa80bairro.getValorString());
                this.txtAb80cccp.setValor(this.txtAa80cp.getValorInteger());
                this.txtAb80ccean.setText(this.txtAa80ean.getValorString());
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao copiar endereço de localização para o endereço de cobrança.");
        }
    }

    private void btnCopiarEntregaActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (Mensagem.exibirMensagem("Confirma cópia do endereço de localização para o endereço de entrega?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
                this.controleAb80cecep.setObjetoIdTextFieldNavegacao(controleAa80cep.getObjeto() == null ? null : controleAa80cep.getObjeto().getValorId());
                this.controleAa60ceuf.setObjetoIdTextFieldNavegacao(controleAa60uf.getObjeto() == null ? null : controleAa60uf.getObjeto().getValorId());
                this.controleAb80cemunicipio.setObjetoIdTextFieldNavegacao(controleAa80municipio.getObjeto() == null ? null : controleAa80municipio.getObjeto().getValorId());
                this.controleAb80cecepcp.setObjetoIdTextFieldNavegacao(controleAa80cepcp.getObjeto() == null ? null : controleAa80cepcp.getObjeto().getValorId());
                this.txtAb80ceendereco.setText(this.txtAa80endereco.getValorString());
                this.txtAb80cecomplem.setText(this.txtAa80complem.getValorString());
                this.txtAb80cenumero.setValor(this.txtAa80numero.getValorString());
                this.txtAb80cebairro.setText(this.txtAa80bairro.getValorString());
                this.txtAb80cecp.setValor(this.txtAa80cp.getValorInteger());
                this.txtAb80ceean.setText(this.txtAa80ean.getValorString());
                this.txtAb80ceie.setText(this.txtAa80ie.getValorString());
                this.controleAb80eregiao.setObjetoIdTextFieldNavegacao(controleAa80regiao.getObjeto() == null ? null : controleAa80regiao.getObjeto().getValorId());
                if (this.rdoOutros.isSelected() == false) {
                    this.rdoceCNPJ.setSelected(this.rdoCNPJ.isSelected());
                    this.rdoceCPF.setSelected(this.rdoCPF.isSelected());
                    this.txtAb80ceni.setText(this.txtAa80ni.getValorString());
                }

            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao copiar endereço de localização para o endereço de entrega.");
        }
    }

    private void comporAa802(Aa80 aa80, String campo, String conteudoAnterior) {
        Aa802 registro802 = aa802dao.findByUniqueKey(aa80.getAa80id(), new Date(), campo);
        if (registro802 == null) {
            registro802 = new Aa802();
        }
        registro802.setAa80(aa80);
        registro802.setAa802campo(campo);
        registro802.setAa802conteudoant(conteudoAnterior);
        registro802.setAa802data(new Date());
        aa80.addToAa802s(registro802);
    }

    protected void procuraCodigo(java.awt.event.KeyEvent evt, int indice) {
        try {
            if (evt.getKeyChar() == KeyEvent.CHAR_UNDEFINED) {
                return;
            } else {
                int maxLength = arrayTxtCodigo[indice].getMaxLength();
                if (arrayTxtCodigo[indice].getText().trim().length() == maxLength
                        && (super.getOperacao() == "i" || super.getOperacao() == "a")) {
                    StringBuffer buffer = new StringBuffer("");
                    for (int i = 0; i <= indice; i++) {
                        buffer.append(arrayTxtCodigo[i].getText().trim());
                    }
                    String proximoCodigo = ab80dao.findProximoCodigo(buffer.toString());
                    if (proximoCodigo != null) {   //se achou algum código para o prefixo digitado
                        int inicio = indice == 0 ? 2 : 7;
                        int fim = indice == 0 ? 7 : 10;
                        long valor, proximo;
                        valor = 0;
                        proximo = proximoCodigo != null ? (proximoCodigo.length() > inicio ? Long.parseLong(proximoCodigo.substring(inicio, fim)) + 1 : 0) : 0;
                        if (indice + 1 < arrayTxtCodigo.length) { //se ainda tem mais campos para preencher
                            int proximoMaxLength = arrayTxtCodigo[indice + 1].getMaxLength();
                            arrayTxtCodigo[indice + 1].setText(String.format("%0" + proximoMaxLength + "d", proximo));
                            arrayTxtCodigo[indice + 1].setHabilitado(true);
                            arrayTxtCodigo[indice + 1].requestFocus();
                            buffer.append(arrayTxtCodigo[indice + 1].getText());
                            this.procuraCodigo(evt, indice + 1);    //aplica esta regra para ter certeza do próximo código
                        } else {
                            return;
                        }
                    } else {    //não achou nenhum código
                        for (int i = indice; i < arrayTxtCodigo.length - 1; i++) { //limpa os demais campos de código, caso existam
                            arrayTxtCodigo[i + 1].setText(String.format(""));
                            arrayTxtCodigo[i + 1].setHabilitado(true);
                        }
                        if (indice < arrayTxtCodigo.length) { //direciona o foco para o campo de código atual
                            arrayTxtCodigo[indice].requestFocus();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao encontrar próximo código");
        }
    }

}
