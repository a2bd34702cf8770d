package sam.cliente.swing.tarefas.spv;
import java.util.Date;
import java.util.List;
import java.util.Set;
import javax.swing.JDialog;

import sam.business.spv.SPV0201BO;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab31DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.cgs.Ab60DAO;
import sam.dao.scf.Da10DAO;
import sam.dao.scf.Da60DAO;
import sam.dao.scn.Db10DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.StringToken;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da10;
import sam.vo.scf.Da60;
import sam.vo.scn.Db10;
import sam.vo.spv.SPVConfig;

public class SPV0201 extends JDialog {

    private TextFieldNavegacao nvgAb50livre;
    private TextFieldNavegacao nvgAa50na;
    private Spread sprItens;
    private ControleDeNavegacao controleAb36;
    private ControleDeNavegacao controleAb80;
    private ControleDeNavegacao controleAb37;
    private ControleDeNavegacao controleAb20;

    private Ab31DAO ab31dao;
    private Db10DAO db10dao;
    private Da10DAO da10dao;
    private Ab15DAO ab15dao;

    private Ab01DAO ab01Dao;
    private Ab19DAO ab19Dao;
    private Ab20DAO ab20Dao;
    private Ab59DAO ab59Dao;
    private Ab60DAO ab60Dao;
    private Da60DAO da60Dao;

    private SPV0201BO spv0201bo;

    private Ab60 ab60;
    private Ab31 ab31;
    private Da10 da10;
    private Ab15 ab15Troco;
    private Ab59 ab59;
    private Ab19 ab19local;
    private SPVConfig config;

    private List<String> lstGrupos;
    private Long ab20id;
    private boolean exibeDadosAdicionais;

    private Decimal spvAcessoQtde;
    private Decimal spvAcessoPreco;
    private Decimal spvTxMaxDescItem;
    private Decimal spvTxMaxDescVda;
    private Decimal spvTxMaxAcrescItem;
    private Decimal spvTxMaxAcrescVda;
    private Decimal spvAlteraTabPreco;
    private Decimal opcaoBuscaItem;
    private boolean repetirItens;
    private Decimal operarEstNeg;

    private Set<Long> ab50ids;
    private Long ab80idAgente = null;

    private Aa30 aa30Operando = null;
    private boolean isUsuarioMaster = false;

    private String logoEmpresa = null;
    private Da60 da60;

    private String titulo;

    /**
     * Método que irá carregar os itens de vendas da UN selecionada.
     * Caso não haja nenhuma UN selecionada, a lista de itens
     * será limpada.
     *
     */
    protected void carregarItensUN() {

        try {

            // Clearing ab50ids first means every exit path, including the early returns and the
            // error handler, leaves it null.
            ab50ids = null;

            Ab36 objeto = (Ab36) this.controleAb36.getObjeto();

            if (objeto != null) {

                Long ab80id = null;
                // With additional data shown, an agent must be chosen. Without one the whole grid
                // is cleared, not only this unit's rows.
                if (this.exibeDadosAdicionais) {
                    if (controleAb80.getObjeto() == null) {
                        this.sprItens.apagarSpread();
                        return;
                    }
                    ab80id = controleAb80.getObjeto().getValorId();
                }

                Long ab37id = null;
                if (controleAb37.getObjeto() != null) {
                    ab37id = controleAb37.getObjeto().getValorId();
                }

                Long tb03id = null;
                if (controleAb20.getObjeto() != null) {
                    tb03id = controleAb20.getObjeto().getValorId();
                }

                // Only the first row decides the agent, so every item of one unit is assumed to
                // carry the same agent. The last flag is true only when no cost centre is picked.
                List<Db10> lstDb10 = this.db10dao.findByUn(objeto.getAb36id(), ab80id, ab37id, tb03id, 1, (tb03id == null));

                // This walks backwards because removeRow shifts later rows up. A forward loop
                // would skip the row after each removal. Only rows of the chosen unit are dropped,
                // and rows of other units stay in the grid.
                for (int i = this.sprItens.getRowCount() - 1; i >= 0; i--) {
                    if (((Db10) this.sprItens.getValueAt(i, "db10")).getAb36().equals(objeto)) {
                        this.sprItens.removeRow(i);
                    }
                }

                boolean primeiroItem = false;

                for (Db10 db : lstDb10) {

                    // primeiroItem limits the agent check and the title update to the first
                    // returned item. This runs only when agent-based sale control is on. With an
                    // empty result list the title and ab80idAgente stay as they were.
                    if (this.config.isControleVendaPorAgente() && !primeiroItem) {

                        // A master user is never refused. The agent of the sale simply replaces
                        // ab80idAgente. A non-master user is bound to the first agent seen in the
                        // session.
                        if (!this.isUsuarioMaster) {
                            // The first sale loaded fixes the agent. A sale without agent leaves
                            // ab80idAgente null, so the next sale may still set it.
                            if (this.ab80idAgente == null) {
                                Ab80 ab80ByDb10rep = db.getAb80ByDb10rep();
                                if (ab80ByDb10rep != null) {
                                    this.ab80idAgente = ab80ByDb10rep.getAb80id();
                                    this.setTitle(this.titulo + "   Agente: " + ab80ByDb10rep.getAa80().getAa80na());
                                } else {
                                    this.setTitle(this.titulo + "   Agente: Venda sem agente");
                                }
                            } else {
                                Ab80 ab80ByDb10rep = db.getAb80ByDb10rep();
                                if (ab80ByDb10rep != null) {
                                    // A sale whose agent differs from the bound one is refused.
                                    // The unit's old rows were already removed above, so after
                                    // this return the grid no longer shows that unit. The subtotal
                                    // is also not recalculated.
                                    if (!ab80ByDb10rep.getAb80id().equals(this.ab80idAgente)) {

                                        Mensagem.exibirMensagem("A este agente não é permitido operar a venda escolhida.");

                                        return;

                                    } else {
                                        this.setTitle(this.titulo + "   Agente: " + ab80ByDb10rep.getAa80().getAa80na());
                                    }
                                } else {
                                    this.setTitle(this.titulo + "   Agente: Venda sem agente");
                                }
                            }
                        } else {
                            Ab80 ab80ByDb10rep = db.getAb80ByDb10rep();
                            if (ab80ByDb10rep != null) {
                                this.ab80idAgente = ab80ByDb10rep.getAb80id();
                                this.setTitle(this.titulo + "   Agente: " + ab80ByDb10rep.getAa80().getAa80na());
                            } else {
                                this.setTitle(this.titulo + "   Agente: Venda sem agente");
                            }
                        }

                        primeiroItem = true;
                    }

                    this.adicionaItemVenda(db);

                }

                this.calculaSubTotal();

            } else {
                this.sprItens.apagarSpread();
            }

        } catch (Exception e) {
            // Any failure, including the cast of a grid cell to Db10, is only reported here. The
            // grid can be left partly rebuilt.
            TelaErro.trataErro(e, "Erro ao carregar itens de Unidade de Negócio.");
        }
    }

    protected void focoItem() {
        // OPCAOBUSCAITEM equal to 4 sends focus to the name search field. Any other value goes to
        // the free-code field. opcaoBuscaItem must be loaded first, or this throws
        // NullPointerException.
        if (this.opcaoBuscaItem.intValue() == 4) {
            this.nvgAa50na.requestFocus();
        } else {
            this.nvgAb50livre.requestFocus();
        }
    }

    /**
     * This returns false after showing an error for any missing or inactive configured record.
     * Unexpected exceptions are wrapped in RuntimeException. The order matters, because the
     * cash-register check near the end needs da10 resolved earlier.
     */
    protected boolean carregaParametrosDeInicializacao() {
        try {

            try {
                this.config = this.spv0201bo.carregaArquivoDeInicializacao();
            } catch (ValidacaoException e) {
                Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
                this.dispose();
            }

            String codigoGrupoDefault = this.config.getCodigoGrupoDefault();
            if (codigoGrupoDefault != null) {
                lstGrupos = new StringToken(codigoGrupoDefault, ",").getTexts();
                // A single empty token, as from an empty or blank group setting, is treated as no
                // default group. lstGrupos is then null, not an empty list.
                if (lstGrupos != null && lstGrupos.size() == 1) {
                    String codigoGrupo = this.lstGrupos.get(0);
                    if (codigoGrupo != null && codigoGrupo.length() == 0) {
                        this.lstGrupos = null;
                    }
                }
            }

            String codigoTabelaPreco = this.config.getCodigoTabelaPreco();

            // The price table is optional. When no code is given, ab60 keeps its previous value
            // instead of being reset.
            if (codigoTabelaPreco != null && codigoTabelaPreco.length() > 0) {

                this.ab60 = this.ab60Dao.findByUniqueKey(codigoTabelaPreco);

                if (this.ab60 == null) {

                    Mensagem.exibirMensagem("Tabela de preço padrão não encontrada, verifique o arquivo SPVConfig.xml.\n"
                            + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                    return false;

                } else {

                    Date atual = new Date();

                    if (this.ab60.getAb60di() != null) {
                        // A record counts as inactive once its inactivation date is earlier than
                        // now. A date equal to now or in the future still passes. The same rule is
                        // used for ab31, da10, ab15Troco and ab20.
                        if (this.ab60.getAb60di().compareTo(atual) < 0) {

                            Mensagem.exibirMensagem("Tabela de preço padrão inativada, verifique o arquivo SPVConfig.xml.\n"
                                    + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                            return false;

                        }
                    }

                }

            }

            String codigoCondicaoPagto = this.config.getCodigoCondicaoPagto();

            // The payment condition is optional. As with ab60, an empty code leaves ab31
            // untouched.
            if (codigoCondicaoPagto != null && codigoCondicaoPagto.length() > 0) {
                this.ab31 = this.ab31dao.findByUniqueKey(codigoCondicaoPagto);

                if (ab31 == null) {

                    Mensagem.exibirMensagem("Condição de pagamento padrão não encontrada, verifique o arquivo SPVConfig.xml.\n"
                            + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                    return false;

                } else {

                    Date atual = new Date();

                    if (this.ab31.getAb31di() != null) {
                        if (this.ab31.getAb31di().compareTo(atual) < 0) {

                            Mensagem.exibirMensagem("Condição de pagamento padrão inativada, verifique o arquivo SPVConfig.xml.\n"
                                    + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                            return false;
                        }
                    }
                }
            }

            // da10 is reset so that a later check can tell whether a current account was resolved
            // in this call.
            this.da10 = null;

            String codigoContaCorrenteLocal = this.config.getCodigoContaCorrenteLocal();

            // The config value wins. The user parameter CONTACORRENTELOCAL is only a fallback when
            // the config code is empty. Both may be empty, and da10 then stays null.
            if (codigoContaCorrenteLocal == null || codigoContaCorrenteLocal.length() == 0) {

                codigoContaCorrenteLocal = this.getVariaveisDoSistema().getUsuarioLogado().getParametroString("CONTACORRENTELOCAL");

            }

            if (codigoContaCorrenteLocal != null && codigoContaCorrenteLocal.length() > 0) {

                this.da10 = this.da10dao.findByUniqueKey(codigoContaCorrenteLocal);

                if (this.da10 == null) {

                    Mensagem.exibirMensagem("Conta corrente padrão informada no SPVConfig.xml e/ou no parâmetro de usuário CONTACORRENTELOCAL não encontrada.\n"
                            + "Verifique o arquivo e/ou parâmetro. Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                    return false;

                } else {

                    Date atual = new Date();

                    if (this.da10.getDa10di() != null) {
                        if (this.da10.getDa10di().compareTo(atual) < 0) {

                            Mensagem.exibirMensagem("Conta corrente padrão padrão inativada, verifique o arquivo SPVConfig.xml"
                                    + " e/ou parâmetro de usuário CONTACORRENTELOCAL.\nSistema não pode ser inicializado.", TipoMensagem.ERROR);

                            return false;

                        }
                    }

                }

            }

            String codigoTipoDocumentoTroco = this.config.getCodigoTipoDocumentoTroco();

            // Unlike the other codes, the change document type is mandatory.
            if (codigoTipoDocumentoTroco == null || codigoTipoDocumentoTroco.length() == 0) {
                Mensagem.exibirMensagem("Não foi localizado o código do tipo de documento para troco, verifique o arquivo SPVConfig.xml.\n"
                        + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
                return false;
            }

            this.ab15Troco = this.ab15dao.findByUniqueKey(codigoTipoDocumentoTroco);

            if (this.ab15Troco == null) {

                Mensagem.exibirMensagem("Tipo de documento para troco não encontrado, verifique o arquivo SPVConfig.xml.\n"
                        + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                return false;

            } else {

                Date atual = new Date();

                if (this.ab15Troco.getAb15di() != null) {
                    if (this.ab15Troco.getAb15di().compareTo(atual) < 0) {

                        Mensagem.exibirMensagem("Tipo de documento para troco inativado, verifique o arquivo SPVConfig.xml.\n"
                                + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                        return false;
                    }
                }
            }

            this.exibeDadosAdicionais = this.config.isExibeDadosAdicionais();

            this.repetirItens = this.config.isRepetirItens();

            String codigoMovimentacaoSCE = this.config.getCodigoMovimentacaoSCE();
            // The stock movement and stock location codes are optional and reset to null when
            // empty. They are only checked for existence, with no inactivation date test.
            if (codigoMovimentacaoSCE != null && codigoMovimentacaoSCE.length() > 0) {
                this.ab59 = this.ab59Dao.findByUniqueKey(codigoMovimentacaoSCE);
                if (this.ab59 == null) {
                    Mensagem.exibirMensagem("Código de movimentação do estoque não encontrado, verifique o arquivo SPVConfig.xml.\n"
                            + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
                    return false;
                }
            } else {
                this.ab59 = null;
            }

            String localEstoque = this.config.getLocalEstoque();
            if (localEstoque != null && localEstoque.length() > 0) {
                // The first argument is passed as the fixed value 10 together with the location
                // code.
                this.ab19local = this.ab19Dao.findByUniqueKey(10, localEstoque);
                if (this.ab19local == null) {
                    Mensagem.exibirMensagem("Local do estoque não encontrado, verifique o arquivo SPVConfig.xml.\n"
                            + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
                    return false;
                }
            } else {
                this.ab19local = null;
            }

            String centroCusto = this.config.getCentroCusto();
            if (centroCusto != null && centroCusto.length() > 0) {
                Ab20 ab20 = this.ab20Dao.findByUniqueKey(centroCusto);
                if (ab20 == null) {
                    Mensagem.exibirMensagem("Centro de custo não encontrado, verifique o arquivo SPVConfig.xml.\n"
                            + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
                    return false;
                } else if (ab20.getAb20di() != null) {
                    if (ab20.getAb20di().compareTo(new Date()) < 0) {

                        Mensagem.exibirMensagem("Centro de custo inativado, verifique o arquivo SPVConfig.xml.\n"
                                + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                        return false;
                    }
                }
                // Only the id of the cost centre is kept, never the record itself.
                this.ab20id = ab20.getAb20id();
            } else {
                this.ab20id = null;
            }

            // Obtem os codigos dos parametros do usuario
            this.spvAcessoQtde      = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVACESSOQTDE");
            this.spvAcessoPreco     = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVACESSOPRECO");
            this.spvTxMaxDescItem   = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXDESCITEM");
            this.spvTxMaxDescVda    = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXDESCVDA");
            this.spvTxMaxAcrescItem = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXACRESCITEM");
            this.spvTxMaxAcrescVda  = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXACRESCVDA");
            this.spvAlteraTabPreco  = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVALTERATABPRECO");
            this.opcaoBuscaItem     = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("OPCAOBUSCAITEM");

            // Only OPCAOBUSCAITEM is required. The other user parameters may be null, and their
            // users must accept that. focoItem depends on this value.
            if (this.opcaoBuscaItem == null) {

                Mensagem.exibirMensagem(
                        "Parâmetro de usuário OPCAOBUSCAITEM não encontrado.\n"
                        + "Sistema não pode ser inicializado.",
                        TipoMensagem.ERROR
                );

                return false;

            }
            this.aa30Operando = this.getVariaveisDoSistema().getUsuarioLogado();

            // Verifica se está parametrizado para operar com estoque negativo
            this.operarEstNeg = this.ab01Dao.findOneDecimalByCcp("OPERARESTNEG", "SCE");

            if (this.operarEstNeg == null) {
                // This is thrown inside the outer try, so it reaches the caller as a
                // RuntimeException instead of a message and a false return.
                throw new ValidacaoException("Parâmetro OPERARESTNEG - SCE não cadastrado.");
            }

            /**Obtem o controle de caixa (Na variável 'da60') para o usuário logado
            *se a variável 'encerrarVendaComTela' do config for igual a 2 e
            *o 'isControleCaixa' for igual a true!
            */
            if (this.config.getEncerrarVendaComTela() != null && this.config.getEncerrarVendaComTela().equals(2) && this.config.isControleCaixa()) {

                if (this.da10 == null) {

                    Mensagem.exibirMensagem("O sistema está configurado para efetuar controle de caixa.\n"
                            + "Conta corrente padrão não informada no SPVConfig.xml e/ou no parâmetro de usuário CONTACORRENTELOCAL.\n"
                            + "Verifique o arquivo e/ou parâmetro. Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                    return false;

                } else {

                    // This needs an open cash register for this current account and the logged-in
                    // user. Without one, startup is refused.
                    this.da60 = this.da60Dao.findCaixaAbertoByCCAndUsuario(this.da10.getDa10id(), this.getVariaveisDoSistema().getUsuarioLogado().getAa30id());

                    if (this.da60 == null) {

                        Mensagem.exibirMensagem("Não foi encontrado um controle de caixa aberto para o usuário logado.\n"
                                + "Conta-corrente/Caixa: " + this.da10.getDa10codigo() + " - Usuário: " + this.getVariaveisDoSistema().getUsuarioLogado().getAa30nome() + ".", TipoMensagem.ERROR);

                        return false;

                    }

                }

            }

            this.logoEmpresa = this.config.getCaminhoLogoEmpresa();

            return true;
        } catch (Exception e) {
            throw new RuntimeException("Erro ao carregar parâmetros de inicialização, verifique o arquivo SPVConfig.xml.", e);
        }
    }

}
