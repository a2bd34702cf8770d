package sam.cliente.swing.tarefas.cgs;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa50DAO;
import sam.dao.cgs.Ab502DAO;
import sam.dao.cgs.Ab505DAO;
import sam.dao.cgs.Ab506DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.types.Decimal;
import sam.vo.cas.Aa50;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab502;
import sam.vo.cgs.Ab505;
import sam.vo.cgs.Ab506;

@SuppressWarnings("serial")
public class CGS0602 extends TelaCadastro {
    /** Campo Aa50 figura. */
    private ImageLabel imgAa50figura;
    /** Campo Aa50 espec. */
    private TextArea txtAa50espec;
    /** Campo Aa50 arqext. */
    private TextFieldArquivo txtAa50arqext;
    /** Campo Aa50 codenq. */
    private ComboBox cmbAa50codenq;
    /** Campo Aa50 bruto. */
    private TextFieldDecimal txtAa50bruto;
    /** Campo Aa50 liq. */
    private TextFieldDecimal txtAa50liq;
    /** Campo Aa50 obs. */
    private TextArea txtAa50obs;
    /** Campo Aa50 complem. */
    private TextArea txtAa50complem;
    /** Campo Ab50 di. */
    private CheckBox chkAb50di;
    /** Campo Ab50 dispcompra. */
    private CheckBox chkAb50dispcompra;
    /** Campo Ab50 dispvenda. */
    private CheckBox chkAb50dispvenda;
    /** Campo Ab50 icmsdif. */
    private CheckBox chkAb50icmsdif;
    /** Campo Ab50 cprahomol. */
    private CheckBox chkAb50cprahomol;
    /** Campo Ab502 s. */
    private Spread sprAb502s;
    /** Campo gerar dados estados. */
    private Button btnGerarDadosEstados;
    /** Campo Ab505 s. */
    private Spread sprAb505s;
    /** Campo gerar dados municipios. */
    private Button btnGerarDadosMunicipios;
    /** Campo Ab506 s. */
    private Spread sprAb506s;
    /** Campo gerar dados entidades. */
    private Button btnGerarDadosEntidades;
    /** Campo Ab50 cod copia. */
    private TextFieldNavegacao nvgAb50codCopia;
    /** Campo Estados. */
    private CheckBox chkEstados;
    /** Campo Municipios. */
    private CheckBox chkMunicipios;
    /** Campo Entidades. */
    private CheckBox chkEntidades;
    /** Campo Ab50 grupo. */
    private CheckBox chkAb50grupo;
    /** Campo name Aa50 na. */
    private TextFieldString txtAa50na;
    /** Campo rdo Ab50 mps0. */
    private RadioButton rdoAb50mps0;
    /** Campo rdo Ab50 mps1. */
    private RadioButton rdoAb50mps1;
    /** Campo codigo Ab50. */
    private TextFieldString txtAb50codigo;
    /** Campo Descr Aa50. */
    private TextArea txtAa50descr;
    /** Campo aa50 Dao. */
    private Aa50DAO aa50Dao;
    /** Campo ab502 Dao. */
    private Ab502DAO ab502Dao;
    /** Campo ab505 Dao. */
    private Ab505DAO ab505Dao;
    /** Campo ab506 Dao. */
    private Ab506DAO ab506Dao;
    /** Campo controle Ab50 cod copia. */
    private ControleDeNavegacao controleAb50codCopia;
    /** Campo controle Ab502 uf. */
    private ControleDeNavegacao controleAb502uf;
    /** Campo controle Ab505 munic. */
    private ControleDeNavegacao controleAb505munic;
    /** Campo controle Ab506 ent. */
    private ControleDeNavegacao controleAb506ent;
    /** Campo acesso MP s. */
    private Integer[] AcessoMPS;
    /** Campo qt grau mat. */
    private int qtGrauMat;
    /** Campo qt dig mat. */
    private int[] qtDigMat;
    /** Campo qt grau prod. */
    private int qtGrauProd;
    /** Campo qt dig prod. */
    private int[] qtDigProd;
    /** Campo qt grau serv. */
    private int qtGrauServ;
    /** Campo qt dig serv. */
    private int[] qtDigServ;
    /** Campo ab502s dec. */
    private List<Ab01> ab502sDec;
    /** Campo ab502s str. */
    private List<Ab01> ab502sStr;
    /** Campo ab505s dec. */
    private List<Ab01> ab505sDec;
    /** Campo ab505s str. */
    private List<Ab01> ab505sStr;
    /** Campo ab506s dec. */
    private List<Ab01> ab506sDec;
    /** Campo ab506s str. */
    private List<Ab01> ab506sStr;
    /** Campo mapa Valores. */
    private HashMap<Integer, String> mapValores;

    /**
     * Ao receber o foco no campo tentar já permitir somente a quantidade máxima de dígitos do grau de controle do
     * item.
     *
     * @param evento Evento de foco recebido
     */
    private void txtAb50codigoFocusGained(final FocusEvent evento) {
        try {
            if (super.getOperacao() == "b") {
                return;
            } else if (this.rdoAb50mps0.isSelected()) {
                this.txtAb50codigo.setMaxLength((this.qtDigMat[this.qtGrauMat - 1] > 0 ?
                        this.qtDigMat[this.qtGrauMat - 1] :
                        13));
            } else if (this.rdoAb50mps1.isSelected()) {
                this.txtAb50codigo.setMaxLength((this.qtDigProd[this.qtGrauProd - 1] > 0 ?
                        this.qtDigProd[this.qtGrauProd - 1] :
                        13));
            } else {
                this.txtAb50codigo.setMaxLength((this.qtDigServ[this.qtGrauServ - 1] > 0 ?
                        this.qtDigServ[this.qtGrauServ - 1] :
                        13));
            }
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao receber o foco no código do item.");
        }
    }

    /**
     * Ao solicitar gerar/atualizar os dados das tabelas filhas de estados.
     *
     * @param evento Evento de ação do componente.
     */
    private void btnGerarDadosEstadosActionPerformed(final ActionEvent evento) {
        try {
            new CGS0602P1(this).setVisible(true);
            super.executaAtualizar();
            this.btnGerarDadosEstados.setHabilitado(true);
            this.btnGerarDadosEntidades.setHabilitado(true);
            this.btnGerarDadosMunicipios.setHabilitado(true);
        } catch (final DialogNotValidException cancelamento) {
            return;
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao abrir tela de processo de geração de dados nos estados por itens.");
        }
    }

    /**
     * Ao solicitar gerar/atualizar os dados das tabelas filhas de entidades.
     *
     * @param evento Evento de ação do componente.
     */
    private void btnGerarDadosEntidadesActionPerformed(final ActionEvent evento) {
        try {
            new CGS0602P3(this).setVisible(true);
            super.executaAtualizar();
            this.btnGerarDadosEstados.setHabilitado(true);
            this.btnGerarDadosEntidades.setHabilitado(true);
            this.btnGerarDadosMunicipios.setHabilitado(true);
        } catch (final DialogNotValidException cancelamento) {
            return;
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao abrir tela de processo de geração de dados nas entidades por itens.");
        }
    }

    /**
     * Ao solicitar gerar/atualizar os dados das tabelas filhas de municípios.
     *
     * @param evento Evento de ação do componente.
     */
    private void btnGerarDadosMunicipiosActionPerformed(final ActionEvent evento) {
        try {
            new CGS0602P4(this).setVisible(true);
            super.executaAtualizar();
            this.btnGerarDadosEstados.setHabilitado(true);
            this.btnGerarDadosEntidades.setHabilitado(true);
            this.btnGerarDadosMunicipios.setHabilitado(true);
        } catch (final DialogNotValidException cancelamento) {
            return;
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao abrir tela de processo de geração de dados nos municípios por itens.");
        }
    }

    /**
     * Ao solicitar importar os valores para esta tela de um item base.
     *
     * @param evento Evento de ação do componente.
     */
    private void btnImportarValoresEstadosMunicipiosEntidadesActionPerformed(final ActionEvent evento) {
        try {
            if (this.controleAb50codCopia.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o item base para importação dos valores de estados/munic" +
                        "ípios/entidades.");
                this.nvgAb50codCopia.requestFocus();
                return;
            }
            final Long valorId = this.controleAb50codCopia.getObjeto().getValorId();
            if (this.chkEstados.isSelected()) {
                this.sprAb502s.apagarSpread();
                final List list = this.ab502Dao.findByItem(valorId);
                if (list != null && list.size() > 0) {
                    int linha = 0;
                    for (final Ab502 objeto : (List<Ab502>) list) {
                        this.sprAb502s.addRow();
                        final Long aa60id = objeto.getAa60().getAa60id();
                        final Ab502 instancia = this.ab502Dao.findByUniqueKey((this.getRegistro() != null ?
                                this.getRegistro().getValorId() :
                                null), aa60id);
                        this.sprAb502s.setValueAt(instancia, linha, "instancia");
                        this.controleAb502uf.setObjetoIdSpread(aa60id, linha);
                        for (final Ab01 campo : this.ab502sDec) {
                            this.sprAb502s.setValueAt(objeto.getValorDecimal(campo.getAb01ccp()), linha,
                                    campo.getAb01conteudo());
                        }
                        for (final Ab01 campo : this.ab502sStr) {
                            this.sprAb502s.setValueAt(objeto.getValorString(campo.getAb01ccp()), linha,
                                    campo.getAb01conteudo());
                        }
                        this.sprAb502s.setValueAt(objeto.getAb502msg(), linha, "Mensagem");
                        linha++;
                    }
                }
            }
            if (this.chkMunicipios.isSelected()) {
                this.sprAb505s.apagarSpread();
                final List list2 = this.ab505Dao.findByItem(valorId);
                if (list2 != null && list2.size() > 0) {
                    int linha2 = 0;
                    for (final Ab505 objeto2 : (List<Ab505>) list2) {
                        this.sprAb505s.addRow();
                        final Long aa601id = objeto2.getAa601().getAa601id();
                        final Ab505 instancia2 = this.ab505Dao.findByUniqueKey((this.getRegistro() != null ?
                                this.getRegistro().getValorId() :
                                null), aa601id);
                        this.sprAb505s.setValueAt(instancia2, linha2, "instancia");
                        this.controleAb505munic.setObjetoIdSpread(aa601id, linha2);
                        for (final Ab01 campo2 : this.ab505sDec) {
                            this.sprAb505s.setValueAt(objeto2.getValorDecimal(campo2.getAb01ccp()), linha2,
                                    campo2.getAb01conteudo());
                        }
                        for (final Ab01 campo2 : this.ab505sStr) {
                            this.sprAb505s.setValueAt(objeto2.getValorString(campo2.getAb01ccp()), linha2,
                                    campo2.getAb01conteudo());
                        }
                        linha2++;
                    }
                }
            }
            if (this.chkEntidades.isSelected()) {
                this.sprAb506s.apagarSpread();
                final List list3 = this.ab506Dao.findByItem(valorId);
                if (list3 != null && list3.size() > 0) {
                    int linha3 = 0;
                    for (final Ab506 objeto3 : (List<Ab506>) list3) {
                        this.sprAb506s.addRow();
                        final Long ab80id = objeto3.getAb80().getAb80id();
                        final Ab506 instancia3 = this.ab506Dao.findByUniqueKey((this.getRegistro() != null ?
                                this.getRegistro().getValorId() :
                                null), ab80id);
                        this.sprAb506s.setValueAt(instancia3, linha3, "instancia");
                        this.controleAb506ent.setObjetoIdSpread(ab80id, linha3);
                        for (final Ab01 campo3 : this.ab506sDec) {
                            this.sprAb506s.setValueAt(objeto3.getValorDecimal(campo3.getAb01ccp()), linha3,
                                    campo3.getAb01conteudo());
                        }
                        for (final Ab01 campo3 : this.ab506sStr) {
                            this.sprAb506s.setValueAt(objeto3.getValorString(campo3.getAb01ccp()), linha3,
                                    campo3.getAb01conteudo());
                        }
                        linha3++;
                    }
                }
            }
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao importar valores de estados/municípios/entidades.");
        }
    }

    /**
     * Ao solicitar replica das quantidades SCQ.
     *
     * @param evento Evento de ação do componente.
     */
    private void btnReplicarQuantidadesActionPerformed(final ActionEvent evento) {
        try {
            new CGS0602P2(this, (this.rdoAb50mps0.isSelected() ? 0 : (this.rdoAb50mps1.isSelected() ? 1 : 2)),
                    this.getRegistro().getValorId()).setVisible(true);
            super.executaAtualizar();
            this.operarTela();
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao abrir tela para replicar quantidades SCQ.");
        }
    }

    /**
     * Ao retornar o código do item.
     *
     * @param evento Evento de ação disparado.
     */
    private void txtAb50codigoKeyReleased(final KeyEvent evento) {
        if (super.getOperacao() == "b") {
            return;
        }
        this.verificarGrauDig();
    }

    /**
     * Ao ser solicitado para abrir o arquivo externo.
     *
     * @param evento Evento disparado.
     */
    private void btnAbrirActionPerformed(final ActionEvent evento) {
        try {
            if (this.txtAa50arqext.getValorString() == null) {
                Mensagem.exibirMensagem("Necessário ter o caminho completo do arquivo externo para ser aberto.",
                        TipoMensagem.WARNING);
                return;
            } else if (!Desktop.isDesktopSupported()) {
                Mensagem.exibirMensagem("Este sistema operacional não suporta chamadas à programas externos Através do JAVA."
                        , TipoMensagem.WARNING);
                return;
            }
            final File arquivo = new File(this.txtAa50arqext.getValorString());
            if (!arquivo.exists() || !arquivo.canRead()) {
                Mensagem.exibirMensagem("O programa externo informado para execução não é um arquivo válido ou está bl" +
                        "oqueado.", TipoMensagem.WARNING);
                return;
            }
            /* Chama o programa passado. */
            Desktop.getDesktop().open(arquivo);
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao abrir arquivo externo ou o mesmo não foi encontrado.");
        }
    }

    /**
     * Ao sair do foco ao nome abrevidado. Buscar os dados da entidade em seu cadastro.
     *
     * @param evento Evento de loss focus
     */
    private void txtAa50naFocusLost(final FocusEvent evento) {
        try {
            if (this.txtAa50na.getValorString() == null) {
                if (super.getOperacao() == "i" && super.getEstado() != 7) {
                    this.limparDadosEntidade();
                    return;
                } else {
                    if (super.getOperacao() == "a") {
                        this.exibirDadosEntidade(((Ab50) super.getRegistro()).getAa50());
                    }
                    return;
                }
            }
            final String valorString = this.txtAa50na.getValorString();
            final Aa50 registro = this.aa50Dao.findByUniqueKeySemUpper(valorString);
            if (registro != null) {
                this.exibirDadosEntidade(registro);
            } else if (super.getOperacao() == "i" && super.getEstado() != 7) {
                this.limparDadosEntidade();
                this.txtAa50descr.setValor(valorString);
            }
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao sair foco do nome abreviado.");
        }
    }

    /**
     * Método para exibir os dados da entidade para controlar a tela apenas.
     *
     * @param aa50 Entidade
     */
    private void exibirDadosEntidade(final Aa50 aa50) {
        this.txtAa50na.setValor(aa50.getAa50na());
        this.txtAa50descr.setValor(aa50.getAa50descr());
        this.txtAa50complem.setValor(aa50.getAa50complem());
        this.txtAa50bruto.setValor(aa50.getAa50bruto());
        this.txtAa50liq.setValor(aa50.getAa50liq());
        this.txtAa50espec.setValor(aa50.getAa50espec());
        this.txtAa50arqext.setValor(aa50.getAa50arqext());
        this.txtAa50obs.setValor(aa50.getAa50obs());
        this.imgAa50figura.setImagePath(aa50.getAa50arqfig());
        this.cmbAa50codenq.setSelectedByStartText(aa50.getAa50codenq(), 2);
    }

    /**
     * Método para limpar exibição da entidade para realizar inclusão sem nome abreviado.
     */
    private void limparDadosEntidade() {
        this.txtAa50descr.setValor(null);
        this.txtAa50complem.setValor(null);
        this.txtAa50bruto.setValor(new Decimal(0));
        this.txtAa50liq.setValor(new Decimal(0));
        this.txtAa50espec.setValor(null);
        this.txtAa50arqext.setValor(null);
        this.txtAa50obs.setValor(null);
        this.imgAa50figura.setImagePath(null);
        this.cmbAa50codenq.setSelectedByStartText(Integer.valueOf(0), 2);
    }

    /**
     * Campos para utilizar no listar dados.
     *
     * @return Lista de campos
     */
    @Override
    public String[] getCamposListar() {
        final String[] lCamps = {"ab50mps;MPS", "ab50codigo;Código", "aa50na;Nome Abreviado", "aa50descr;Descrição", "a" +
                "a50complem;Descr Compl", "aa50espec;Espec Técnicas", "aa50obs;Observação Geral", "aa50bruto;Peso Brut" +
                "o", "aa50liq;Peso Líquido", "ab50reduzido;Reduzido", "ab50ean;EAN", "ab50livre;Livre", "ab50tipo;Tipo",
                "ab50umf;Unid. Fat.", "ab50umv;Unid. Venda", "ab50umu;Unid. Uso", "ab50umi;Unid. Inv", "ab50umvol;Un" +
                "id. Vol", "ab50fcfv;Fator Fat-Venda", "ab50fcvv;Fator Venda-Vol", "ab50fcvu;Fator Venda-Uso", "ab50fcvi;" +
                "Fator Venda-Inv", "ab50fcui;Fator Uso-Inv", "ab19genero.ab19codigo;Gênero", "ab19genero.ab19descr;Desc" +
                "rição Gênero", "ab10codigo;NCM", "ab10nome;Nome NCM", "ab10txipi;Alíquota de IPI", "ab50codenqlegal;Enq" +
                "uadramento legal do IPI", "ab55codigo;Atividade Contr. Previdenciária", "ab55descr;Descrição Atividade" +
                " Contr. Previdenciária", "ab19local.ab19codigo;Local", "ab54codigo;Status", "ab50abc;ABC", "ab50inv;In" +
                "ventário", "ab50dtultinv;Data Último Inventário", "ab50itemterc;Item de Terceiros", "ab50class;Classifi" +
                "cação do Item", "ab50tiporec;Tipo de Receita", "ab50rastreavel;Controle de Rastreabilidade", "ab50txcom" +
                "0;Tx Comis 0", "ab50txcom1;Tx Comis 1", "ab50txcom2;Tx Comis 2", "ab50txcom3;Tx Comis 3", "ab50txcom4;Tx" +
                " Comis 4", "ab50str0;Texto 0", "ab50str1;Texto 1", "ab50str2;Texto 2", "ab50str3;Texto 3", "ab50str4;Te" +
                "xto 4", "ab50coddnf;DNF", "ab50fcusodnf;Fator DNF", "ab50cvdnf;Capacidade volumétrica DNF", "ab19CodServ" +
                ".ab19codigo;Tipo do Serviço", "ab19CodAnp.ab19codigo;Cód Sefaz", "ab50icmsdif;Diferimento 48.042", "ab5" +
                "0pontos;Pontos p/ Venda", "ab50estmax;Estoque Máximo", "ab50estmin;Estoque Mínimo", "ab50estseg;Estoque " +
                "de Segurança", "ab50ptoped;Ponto de Pedido", "ab50calcniveis;Cálculo dos níveis de estoque", "ab50leadt" +
                "ime;Lead-time de compra", "ab50lotemin;Lote mínimo de compra em umu", "ab50multilote;Multiplicador do l" +
                "ote mínimo de compra", "ab50cprahomol;Compra autorizada somente de forn. homologados", "ab50nivelcpra;Ní" +
                "vel do usuário autorizado a comprar", "ab50nivelvda;Nível do usuário autorizado a vender", "ab50pmant;P" +
                "reço médio anterior", "ab50pmatu;Preço médio atual", "ab50custo;Preço de custo", "ab50maior;Maior preço"
                , "ab50menor;Menor preço", "ab50ultimo;Último preço", "ab50precolivre;Preço livre", "ab50dtcusto;Data atu" +
                "alização preço de custo", "ab50dtmaior;Data atualização maior preço", "ab50dtmenor;Data atualização men" +
                "or preço", "ab50dtultimo;Data atualização último preço", "ab50dtlivre;Data atualização preço livre", "a" +
                "b50txindireto;Taxa de custo indireto para formação de preços", "ab50txmargem;Taxa de margem para formaç" +
                "ão de preços", "ab50tximpostos;Taxa de impostos para formação de preços", "ab40nate.ab40codigo;Natureza" +
                " Financeira Entrada", "ab40nate.ab40nome;Nome Natureza Entrada", "ab40nats.ab40codigo;Natureza Financei" +
                "ra Saída", "ab40nats.ab40nome;Nome Natureza Saída", "ab20cce.ab20codigo;Cód. C.Custo Entrada", "ab20cce" +
                ".ab20nome;Nome C.Custo Entrada", "ab20ccs.ab20codigo;Cód. C.Custo Saída", "ab20ccs.ab20nome;Nome C.Cus" +
                "to Saída", "ab50diasvalid;Dias de validade após data de fabricação", "ab50dispvenda;Disponível para ven" +
                "da", "ab50dispcompra;Disponível para compra", "ab50movest;Movimentar estoque", "ab50cq;Controle de qual" +
                "idade", "ab50txamostra;Taxa de amostra para análise de qualidade", "ab50atulctos;Necessário atualizar o" +
                "s lançamentos", "ab50csta;Origem da mercadoria - CST", "ab19CstIcms.ab19codigo;CST ICMS", "ab19CstIpie." +
                "ab19codigo;CST IPI ENT", "ab19CstPise.ab19codigo;CST PIS ENT", "ab19CstCofinse.ab19codigo;CST COFINS E" +
                "NT", "ab19CstIpis.ab19codigo;CST IPI SAI", "ab19CstPiss.ab19codigo;CST PIS SAI", "ab19CstCofinss.ab19co" +
                "digo;CST COFINS SAI", "ab19csosn.ab19codigo;CSOSN", "ab19csosn.ab19descr;Descrição CSOSN", "ab19codbc.ab" +
                "19codigo;Código de BC do crédito de Pis/Cofins", "ab19codbc.ab19descr;Descrição do Código de BC do crédi" +
                "to de Pis/Cofins", "ab50modbcicms;Modalidade da BC do ICMS", "ab50modbcicmsst;Modalidade da BC do ICMS S" +
                "T", "ab50origemcred;Origem crédito Pis/Cofins", "ab50clasreceita;Clas Receita Rateio Créditos Pis/Cofins"
                , "ab50cest;CEST", "ab19Msg.ab19codigo;Mensagem", "ab19Msg.ab19descr;Descrição Mensagem", "ab50obs;Obser" +
                "vação (Empresa)", "ab50di;Data da invativação", "aa50arqfig;Arquivo externo anexo de figura"};
        /* Obtem a lista de campos da tarefa. */
        final List<String> listCampos = new ArrayList<String>();
        for (final int campoUnico : this.mapValores.keySet()) {
            final String campo = this.mapValores.get(campoUnico);
            listCampos.add("ab50vlr" + campoUnico + ";" + campo);
        }
        /* Strings extra. */
        final String[] lExtrs = listCampos.toArray(new String[0]);
        /* Mistura as listas num novo array. */
        final String[] lTarefa = new String[lCamps.length + lExtrs.length];
        System.arraycopy(lCamps, 0, lTarefa, 0, lCamps.length);
        System.arraycopy(lExtrs, 0, lTarefa, lCamps.length, lExtrs.length);

        return lTarefa;
    }

    /**
     * Obtém Acesso M p s.
     *
     * @return the acessoMPS
     */
    public Integer[] getAcessoMPS() {
        return this.AcessoMPS;
    }

    /**
     * Obtém o valor do campo Check box Ab50 cprahomol.
     *
     * @return the chkAb50cprahomol
     */
    public CheckBox getChkAb50cprahomol() {
        return this.chkAb50cprahomol;
    }

    /**
     * Obtém o valor do campo Check box Ab50 di.
     *
     * @return the chkAb50di
     */
    public CheckBox getChkAb50di() {
        return this.chkAb50di;
    }

    /**
     * Obtém o valor do campo Check box Ab50 dispcompra.
     *
     * @return the chkAb50dispcompra
     */
    public CheckBox getChkAb50dispcompra() {
        return this.chkAb50dispcompra;
    }

    /**
     * Obtém o valor do campo Check box Ab50 dispvenda.
     *
     * @return the chkAb50dispvenda
     */
    public CheckBox getChkAb50dispvenda() {
        return this.chkAb50dispvenda;
    }

    /**
     * Obtém o valor do campo Check box Ab50 grupo.
     *
     * @return the chkAb50grupo
     */
    public CheckBox getChkAb50grupo() {
        return this.chkAb50grupo;
    }

    /**
     * Obtém o valor do campo Check box Ab50 icmsdif.
     *
     * @return the chkAb50icmsdif
     */
    public CheckBox getChkAb50icmsdif() {
        return this.chkAb50icmsdif;
    }
}
