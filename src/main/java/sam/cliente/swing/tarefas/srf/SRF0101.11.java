package sam.cliente.swing.tarefas.srf;
import java.awt.event.ActionEvent;
import java.io.File;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.scv.SCV3001;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cas.Aa62;
import sam.vo.srf.Ea01;

public class SRF0101 extends TelaCadastro {

    private TextFieldString txtEa012sendereco;
    private TextFieldString txtEa012scomplem;
    private TextFieldString txtEa012sbairro;

    private TextFieldString txtEa012cendereco;
    private TextFieldString txtEa012ccomplem;
    private TextFieldString txtEa012cbairro;
    private TextFieldString txtEa012eendereco;
    private TextFieldString txtEa012ecomplem;
    private TextFieldString txtEa012ebairro;

    private TextFieldString txtEa012endereco;
    private TextFieldString txtEa012complem;
    private TextFieldString txtEa012bairro;

    private TextFieldDecimal txtValorRatear;
    private ComboBox cmbBaseRateio;
    private ComboBox cmbCampoDestino;
    private TextFieldSpinnerInteger txtCasasDecimais;

    private Spread sprEa011s;
    private Spread sprEa014s;

    private TextFieldDecimal txtEa01totalRet;

    private Ea01BO ea01bo;

    private ControleDeNavegacao controleEa012cmunicipio;
    private ControleDeNavegacao controleEa012ccep;
    private ControleDeNavegacao controleEa012ecep;
    private ControleDeNavegacao controleEa012emunicipio;
    private ControleDeNavegacao controleEa012scep;
    private ControleDeNavegacao controleEa012smunicipio;
    private ControleDeNavegacao controleEa012cep;
    private ControleDeNavegacao controleEa012municipio;
    private ControleDeNavegacao controleEa011local;
    private ControleDeNavegacao controleEa011stat;
    private ControleDeNavegacao controleEa011nat;
    private ControleDeNavegacao controleEa011cc;
    private ControleDeNavegacao controleEa011pccd;
    private ControleDeNavegacao controleEa011pfcd;
    private ControleDeNavegacao controleEa011cfop;
    private ControleDeNavegacao controleEa011natOper;
    private ControleDeNavegacao controleEa011tipo;
    private ControleDeNavegacao controleEa011ent;
    private ControleDeNavegacao controleEa011csticms;
    private ControleDeNavegacao controleEa011cstipi;
    private ControleDeNavegacao controleEa011cstpis;
    private ControleDeNavegacao controleEa011cstcofins;
    private ControleDeNavegacao controleEa011csosn;
    private ControleDeNavegacao controleEa011codbccred;
    private ControleDeNavegacao controleEa011ncm;
    private ControleDeNavegacao controleEa011un;
    private ControleDeNavegacao controleEa011contrprev;
    private ControleDeNavegacao controleEa011fci;

    private Map<Integer, String> mapNomeByCpo;

    /**
     * Distribui um determinado total para os itens de um documento conforme a
     * base de rateio.
     *
     * @param evt
     */
    private void btnRatearActionPerformed(ActionEvent evt) {

        try {

            if (sprEa011s.getRowCount() <= 0) {
                return;
            }

            String campoBase = (String) cmbBaseRateio.getSelectedItem();
            String campoDestino = (String) cmbCampoDestino.getSelectedItem();

            //Valida base de rateio vs campo destino//
            if (campoBase.equals(campoDestino)) {
                Mensagem.exibirMensagem(
                        "A base de rateio não pode ser a mesma que o campo destino.",
                        TipoMensagem.INFORMATION
                );
                cmbBaseRateio.requestFocus();
                return;
            }

            if (!sprEa011s.getColuna(campoDestino).isEditavel()) {
                Mensagem.exibirMensagem(
                        "O campo destino escolhido não está configurado para ser alterado.",
                        TipoMensagem.INFORMATION
                );
                cmbCampoDestino.requestFocus();
                return;
            }

            //Calcula o total da base de rateio//
            Decimal totalBase = new Decimal(0);
            for (int row = 0; row < sprEa011s.getRowCount(); row++) {
                totalBase = totalBase.sum(
                        sprEa011s.getValorDecimal(row, campoBase)
                );
            }

            //Valida o total da base de rateio//
            if (totalBase.compareTo(0D) <= 0) {
                Mensagem.exibirMensagem(
                        "O valor total da base de rateio deve ser maior que 0 (zero).",
                        TipoMensagem.INFORMATION
                );
                cmbBaseRateio.requestFocus();
                return;
            }

            MathContext mc
                    = txtCasasDecimais.getValorInteger().equals(2) ? Scale.ROUND_2
                            : txtCasasDecimais.getValorInteger().equals(3) ? Scale.ROUND_3
                                    : txtCasasDecimais.getValorInteger().equals(4) ? Scale.ROUND_4
                                            : txtCasasDecimais.getValorInteger().equals(5) ? Scale.ROUND_5 : Scale.ROUND_6;

            ratearValor(
                    campoBase,
                    totalBase,
                    campoDestino,
                    txtValorRatear.getValorDecimal(),
                    mc
            );

            //Calcula os totais//
            totalizarValores();

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao ratear valores.");
        }
    }

    /**
     * Ratear o valor proporcional para seus itens.
     */
    private void ratearValor(String campoBase, Decimal totalBase,
            String campoDestino, Decimal valorRatear, MathContext mc) throws Exception {

        //Distribui o valor//
        for (int row = 0; row < sprEa011s.getRowCount(); row++) {

            Decimal percentual
                    = sprEa011s.getValorDecimal(row, campoBase)
                            .multiply(100d)
                            .divide(totalBase, mc);

            Decimal valorItem = valorRatear
                    .multiply(percentual)
                    .divide(new Decimal(100), mc);

            sprEa011s.setValueAt(valorItem, row, campoDestino);
        }

        //Totaliza a soma dos valores distribuidos//
        Decimal totalDestino = new Decimal(0);
        for (int row = 0; row < sprEa011s.getRowCount(); row++) {
            totalDestino = totalDestino.sum(
                    sprEa011s.getValorDecimal(row, campoDestino)
            );
        }

        //Calcula a diferença entre o total digitado e o distribuido//
        Decimal diferenca = totalDestino.subtract(valorRatear);

        if (diferenca.compareTo(0D) > 0) {
            Decimal novoValor = sprEa011s.getValorDecimal(0, campoDestino)
                    .subtract(diferenca);
            sprEa011s.setValueAt(novoValor, 0, campoDestino);
        } else if (diferenca.compareTo(0D) < 0) {
            Decimal novoValor = sprEa011s.getValorDecimal(0, campoDestino)
                    .sum(diferenca.absolute());
            sprEa011s.setValueAt(novoValor, 0, campoDestino);
        }
    }

    /**
     * Relaciona os campos exibidos na tabela de navegação para listagem de
     * registros.
     *
     * @return String[]
     */
    @Override
    public String[] getCamposListar() {

        String[] campos = {
            "ea01oper;Operação", //0
            "ea01tipooper;Tipo da Operação", //1
            "ab15tipo.ab15codigo;Tipo do Documento", //2
            "ab15tipo.ab15nome;Descrição Documento", //3
            "ea01num;Número Doc", //4
            "ea01serie;Série", //5
            "ea01dtemis;Data Emissão", //6
            "ea01emissao;Emissão", //7
            "ea01dtes;Data Entrada/Saída", //8
            "ea01hres;Hora Entrada/Saída", //9
            "ea01dtentrega;Data Entrega", //10
            "ab18codigo;Param. Cálculo", //11
            "ab18descr;Descr. Param. Cálculo", //12
            "ea01cfop;Lista de CFOP", //13
            "ea01natoper;Natureza da Operação", //14
            "ab80entidade.ab80codigo;Entidade", //15
            "aa80entidade.aa80na;Nome Entidade", //16
            "aa80entidade.aa80ni;Inscrição", //17
            "ea01tipoent;Tipo Entidade", //18
            "ea01alc;Operação ALC", //19
            "ea01iest;Inscr. Est. Subst. Trib.", //20
            "ab60codigo;Tab. Preço", //21
            "ab60descr;Descr. Tab. Preço", //22
            "ab31codigo;Cond. Pgto", //23
            "ab31nome;Nome Cond. Pgto", //24
            "ab15viapgto.ab15codigo;Via Pgto", //25
            "ab15viapgto.ab15nome;Descrição Via Pgto", //26
            "ab80rep0.ab80codigo;Representante 0", //27
            "aa80rep0.aa80na;Nome Representante 0", //28
            "ea01txcomis0; Tx. Comis. 0", //29
            "ab80rep1.ab80codigo;Representante 1", //30
            "aa80rep1.aa80na;Nome Representante 1", //31
            "ea01txcomis1;Tx. Comis. 1", //32
            "ab80rep2.ab80codigo;Representante 2", //33
            "aa80rep2.aa80na;Nome Representante 2", //34
            "ea01txcomis2;Tx. Comis. 2", //35
            "ab80rep3.ab80codigo;Representante 3", //36
            "aa80rep3.aa80na;Nome Representante 3", //37
            "ea01txcomis3;Tx. Comis. 3", //38
            "ab80rep4.ab80codigo;Representante 4", //39
            "aa80rep4.aa80na;Nome Representante 4", //40
            "ea01txcomis4;Tx. Comis. 4", //41
            "ea01cancdata;Data Cancelamento", //42
            "ab19cancmotivo.ab19codigo;Motivo Cancelamento", //43
            "ab19cancmotivo.ab19descr;Descr. Motivo Cancelamento", //44
            "ea01cancobs;Obs. Cancelamento", //45
            "ea01atreldata;Data Atrelamento", //46
            "ab15atreltipo.ab15codigo;Documento Atrelador", //47
            "ab15tipo.ab15nome;Descrição Documento Atrelador", //48
            "ea01atrelnum;Número Doc. Atrelador", //49
            "ea01aprovdata;Data Aprovação", //50
            "ea01idmemis;Impressão Doc. Aux. pelo IDM", //51
            "ea01marca;Marca", //52
            "ea01numero;Número", //53
            "ea01especie;Espécie", //54
            "ea01obs1;Obs. Inf. Cadastrais", //55
            "ea01obs2;Obs. Inf. Documento", //56
            "ea01obs3;Obs. Controlada pelo Sistema", //57
            "aa70codigo;Moeda Estrangeira", //58
            "aa70nome;Descr. Moeda Estrangeira", //59
            "ea01chavenfe;Chave NF Eletrônica", //60
            "ab19sitdoc.ab19codigo;Situação Doc", //61
            "ab19sitdoc.ab19descr;Descr. Situação Doc", //62
            "ab19devmotivo.ab19codigo;Motivo Devolução", //63
            "ab19devmotivo.ab19descr;Descr. Motivo Devolução", //64
            "ea01ecfserie;Núm Série Fabr ECF", //65
            "ea01ecfcaixa;Núm Caixa ECF", //66
            "ea30coo;Número Redução Z", //67
            "ea01codconsumo;Cód. Clas. Consumo Energia e Gás", //68
            "ab19cgps.ab19codigo;Cód. Pag. GPS", //69
            "ab19cgps.ab19descr;Descr. Cód. Pag. GPS", //70
            "ea01sce;SCE", //71
            "ea01imprdtes;Imprime Data Entrada/Saída", //72
            "ea01emisdoc;Emissão do Documento", //73
            "ea01emisfat;Emissão da Fatura", //74
            "ea01emisoe;Emissão da Ordem de Expedição", //75
            "ea01emisrot;Emissão de Rótulos", //76
            "ea01ls;Emissão do Livro de Serviço", //77
            "ea01slf;SLF", //78
            "ea01scf;SCF", //79
            "ea01scc;SCC", //80
            "ea01sgc;SGC", //81
            "ea01sgtir;SGT IR", //82
            "ea01si;Solicitação de Itens no SCV", //83
            "ea01pedatend;Atendimento do Pedido", //84
            "ea01nfp;NF Paulitsta", //85
            "ea01descrdesc;Descrição do Desconto", //86
            "ab80despacho.ab80codigo;Transp Despacho", //87
            "aa80despacho.aa80na;Nome Transp Despacho", //88
        };

        List lstValor = new ArrayList();
        for (int cpo : mapNomeByCpo.keySet()) {
            String nome = mapNomeByCpo.get(cpo);
            lstValor.add("ea01vlr" + cpo + ";" + nome);
        }

        String[] camposCpo = (String[]) lstValor.toArray(new String[0]);

        String[] camposTotal = new String[campos.length + camposCpo.length];
        System.arraycopy(
                campos, 0,
                camposTotal, 0, campos.length
        );
        System.arraycopy(
                camposCpo, 0,
                camposTotal, campos.length, camposCpo.length
        );

        return camposTotal;
    }

    /**
     * Totalizar os itens de retorno.
     */
    private void somaTotalItensRet() {
        try {

            //Calcula a soma dos itens//
            Decimal total = new Decimal(0);
            if (sprEa014s.getRowCount() > 0) {
                for (int row = 0; row < sprEa014s.getRowCount(); row++) {
                    Decimal totalItem = sprEa014s.getValorDecimal(row, "Total");
                    total = total.sum(totalItem);
                }
            }

            //Seta o resultado//
            txtEa01totalRet.setValor(total);

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao somar total dos itens a retornar.");
        }
    }

    @Override
    protected String getNomeTarefaCamposCustomizados() {
        return SCV3001.class.getName().toUpperCase();
    }

    /**
     * Consultar CEP (Dados da entidade).
     *
     * @param evt
     */
    private void btnCepDadosEntidadeActionPerformed(ActionEvent evt) {

        try {

            TelaConsultaCep tcep = new TelaConsultaCep(this);
            tcep.setVisible(true);

            controleEa012cep.setObjetoIdTextFieldNavegacao(tcep.getIdAa62());

            Aa62 vo = (Aa62) controleEa012cep.getObjeto();
            if (vo != null) {
                txtEa012endereco.setValor(vo.getAa62endereco());
                txtEa012bairro.setValor(vo.getAa62bairro());
                txtEa012complem.setValor(vo.getAa62complem());
                controleEa012municipio.setObjetoIdTextFieldNavegacao(vo.getAa601().getAa601id());

            }
            tcep.dispose();

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar CEP.");
        }
    }

    /**
     * Consultar CEP (Endereço de entrega).
     *
     * @param evt
     */
    private void btnCepEntregaActionPerformed(ActionEvent evt) {

        try {

            TelaConsultaCep tcep = new TelaConsultaCep(this);
            tcep.setVisible(true);

            controleEa012ecep.setObjetoIdTextFieldNavegacao(tcep.getIdAa62());

            Aa62 vo = (Aa62) controleEa012ecep.getObjeto();
            if (vo != null) {
                txtEa012eendereco.setValor(vo.getAa62endereco());
                txtEa012ebairro.setValor(vo.getAa62bairro());
                txtEa012ecomplem.setValor(vo.getAa62complem());

                controleEa012emunicipio.setObjetoIdTextFieldNavegacao(vo.getAa601().getAa601id());

            }
            tcep.dispose();

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar CEP.");
        }
    }

    /**
     * Consultar CEP (Endereço de saída/coleta).
     *
     * @param evt
     */
    private void btnCepSaidaColetaActionPerformed(ActionEvent evt) {

        try {
            TelaConsultaCep tcep = new TelaConsultaCep(this);
            tcep.setVisible(true);

            controleEa012scep.setObjetoIdTextFieldNavegacao(tcep.getIdAa62());

            Aa62 vo = (Aa62) controleEa012scep.getObjeto();
            if (vo != null) {
                txtEa012sendereco.setValor(vo.getAa62endereco());
                txtEa012sbairro.setValor(vo.getAa62bairro());
                txtEa012scomplem.setValor(vo.getAa62complem());

                controleEa012smunicipio.setObjetoIdTextFieldNavegacao(vo.getAa601().getAa601id());
            }
            tcep.dispose();

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar CEP.");
        }
    }

    /**
     * Consultar CEP (Endereço de cobrança).
     *
     * @param evt
     */
    private void btnCepCobrancaActionPerformed(ActionEvent evt) {
        try {
            TelaConsultaCep tcep = new TelaConsultaCep(this);
            tcep.setVisible(true);

            controleEa012ccep.setObjetoIdTextFieldNavegacao(tcep.getIdAa62());

            Aa62 vo = (Aa62) controleEa012ccep.getObjeto();
            if (vo != null) {
                txtEa012cendereco.setValor(vo.getAa62endereco());
                txtEa012cbairro.setValor(vo.getAa62bairro());
                txtEa012ccomplem.setValor(vo.getAa62complem());

                controleEa012cmunicipio.setObjetoIdTextFieldNavegacao(vo.getAa601().getAa601id());
            }
            tcep.dispose();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar CEP.");
        }
    }

    /**
     * Consultar o XML da NFe.
     *
     * @param evt
     */
    private void btnConsultarXMLNFeActionPerformed(ActionEvent evt) {

        try {

            //Valida operação(consulta)//
            if (super.getOperacao() != "c") {
                throw new ValidacaoException("O documento deve estar no modo consulta para se consultar o XML da NFe.");
            }

            //Valida documento//
            Ea01 ea01 = (Ea01) getRegistro();
            if (ea01 == null) {
                throw new ValidacaoException("Não foi encontrado documento para se consultar o XML da NFe.");
            }

            //Valida modelo(Nota Fiscal Eletrônica)//
            if (!ea01.getAb15ByEa01tipo().getAb15modelo().equals("55")) {
                throw new ValidacaoException("O modelo do documento não é 55.");
            }

            //Valida se a emissão do documento é própria//
            if (!ea01.getEa01emissao().equals(0)) {
                throw new ValidacaoException("Emissão do documento não é própria.");
            }

            //Valida chave da NFe//
            if (ea01.getEa01chavenfe() == null) {
                throw new ValidacaoException("O documento não possui chave da NFe.");
            }

            //Localiza o XML da NFe//
            File file = ea01bo.obterXMLNFeByDoc(ea01, 0);
            if (file == null) {
                throw new ValidacaoException("Não foi encontrado o XML da NFe.");
            }

            //Exibe o XML na tela//
            SRF0201P6 tela
                    = new SRF0201P6(this, ea01, file);
            tela.setVisible(true);

        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar XML de NFe.");
        }
    }

    /**
     * Copiar dados da célula selecionada para todas as demais.
     *
     * @param evt
     */
    private void btnSetarDadoItensActionPerformed(ActionEvent evt) {

        try {

            if (super.getOperacao() == "c") {
                return;
            }

            //Valida se existem itens//
            if (sprEa011s.getRowCount() == 0) {
                return;
            }

            //Valida se existe linha e coluna selecionada//
            if (sprEa011s.getSelectedRow() < 0) {
                return;
            }
            if (sprEa011s.getSelectedColumn() < 0) {
                return;
            }

            //Obtem row,col e coluna sobre a célula//
            int row = sprEa011s.getSelectedRow();
            int col = sprEa011s.getSelectedColumn();
            Object oValue = sprEa011s.getValueAt(row, col);
            String nomeColuna = sprEa011s.getColumnName(col);

            //Valida a não replicação//
            Set<String> setNaoReplica = new HashSet();
            setNaoReplica.add("Seq.");
            setNaoReplica.add("MPS");
            setNaoReplica.add("Código");
            setNaoReplica.add("Descrição");
            setNaoReplica.add("Descr Complem");
            setNaoReplica.add("UMC");
            setNaoReplica.add("UMV");
            setNaoReplica.add("UMT");
            setNaoReplica.add("UMU");
            setNaoReplica.add("UMF");
            if (setNaoReplica.contains(nomeColuna)) {
                Mensagem.exibirMensagem(
                        "Não é permitido replicar conteúdo da coluna " + nomeColuna
                        + " para as demais linhas."
                );
                return;
            }

            ControleDeNavegacao controle = null;

            //determina se a coluna é de navegação//
            boolean isColunaNav = false;
            try {
                ColunaNavegacao colNav = (ColunaNavegacao) sprEa011s.getColuna(nomeColuna);
                isColunaNav = true;
            } catch (Exception ex) {
                //Não é coluna de navegação//
            }
            if (isColunaNav) {
                if (nomeColuna.equals("CFOP")) {
                    controle = controleEa011cfop;
                } else if (nomeColuna.equals("Natureza Oper")) {
                    controle = controleEa011natOper;
                } else if (nomeColuna.equals("Status")) {
                    controle = controleEa011stat;
                } else if (nomeColuna.equals("Local")) {
                    controle = controleEa011local;
                } else if (nomeColuna.equals("Tipo")) {
                    controle = controleEa011tipo;
                } else if (nomeColuna.equals("Entidade")) {
                    controle = controleEa011ent;
                } else if (nomeColuna.equals("C.Custo")) {
                    controle = controleEa011cc;
                } else if (nomeColuna.equals("Natureza")) {
                    controle = controleEa011nat;
                } else if (nomeColuna.equals("Contábil")) {
                    controle = controleEa011pccd;
                } else if (nomeColuna.equals("Fiscal")) {
                    controle = controleEa011pfcd;
                } else if (nomeColuna.equals("NCM")) {
                    controle = controleEa011ncm;
                } else if (nomeColuna.equals("Contr Prev")) {
                    controle = controleEa011contrprev;
                } else if (nomeColuna.equals("CST ICMS")) {
                    controle = controleEa011csticms;
                } else if (nomeColuna.equals("CST IPI")) {
                    controle = controleEa011cstipi;
                } else if (nomeColuna.equals("CST PIS")) {
                    controle = controleEa011cstpis;
                } else if (nomeColuna.equals("CST COFINS")) {
                    controle = controleEa011cstcofins;
                } else if (nomeColuna.equals("CS OSN")) {
                    controle = controleEa011csosn;
                } else if (nomeColuna.equals("Cód. BC Créd. Pis/Cofins")) {
                    controle = controleEa011codbccred;
                } else if (nomeColuna.equals("Unidade Negócio")) {
                    controle = controleEa011un;
                } else if (nomeColuna.equals("FCI")) {
                    controle = controleEa011fci;
                }
                if (controle == null) {
                    Mensagem.exibirMensagem(
                            "Controle de navegação da coluna " + nomeColuna
                            + " não definido para replicar dados."
                    );
                    return;
                }
                oValue = null;
                if (controle.getObjetoInSpread(row) != null) {
                    oValue = controle.getObjetoInSpread(row).getValorId();
                }
            }

            for (int seek = 0; seek < sprEa011s.getRowCount(); seek++) {
                if (controle == null) {
                    sprEa011s.setValueAt(oValue, seek, col);
                } else {
                    controle.setObjetoIdSpread(oValue, seek);
                }
            }

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao setar dado nos itens.");
        }
    }
}
