package sam.cliente.swing.tarefas.scv;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.Custom;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.cgs.Ab20;

@Custom(projeto = "Condupar")
public class SCV3001 extends TelaCadastro {

    private Ab01DAO ab01Dao;

    private Ab20DAO ab20Dao;

    private HashMap<String, Integer> mapValoresNomes;

    private TreeMap<Integer, String> mapValores;

    private String campoQtdeFat;

    private String campoDocQtde;

    private String campoQtdeCancel;

    private String campoDocUnit;

    private String campoDocTotal;

    private String campoTaxaDesc;

    private String campoDesconto;

    private String campoQtdeSCE;

    private String campoTotalGeral;

    private String campoFrete;

    private String campoFreteRed;

    private String campoIpi;

    private String campoIcmsST;

    private Decimal posCampoAmortAdiant;

    private String campoAmortAdiant;

    private String cCustoVenda;

    private Ab20 ab20Venda;

    private String cCustoCompra;

    private Ab20 ab20Compra;

    private String campoLivre;

    private Decimal acessoPrecoPed;

    private Decimal numPedAutom;

    private Decimal acessoPedPCD;

    private Decimal acessoPedCP;

    private Decimal acessoPedTP;

    private Decimal acessoPC;

    private Decimal acessoPV;

    private Decimal ajustarPedLote;

    private Decimal repetirItensCompra;

    private Decimal repetirItensVenda;

    private Integer oper;

    public static Long idDocSendoVisualizado = null;

    private Decimal refazerDadosIntegr;

    private Decimal refazerCalcFrete;

    private String xCampoObsContNFe0;

    private String xCampoObsContNFe1;

    private String xCampoObsContNFe2;

    private String nomeDataLivre0;

    private String nomeStrLivre0;

    @Override
    protected boolean isTarefaValida() {
        try {

            ab01Dao = RootDAO.factory.getAb01DAO();
            ab20Dao = RootDAO.factory.getAb20DAO();

            acessoPedPCD = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPEDPCD");
            if (acessoPedPCD == null) {
                Mensagem.exibirMensagem("Par\u00e2metro de usu\u00e1rio ACESSOPEDPCD n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            acessoPedCP = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPEDCP");
            if (acessoPedCP == null) {
                Mensagem.exibirMensagem("Par\u00e2metro de usu\u00e1rio ACESSOPEDCP n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            acessoPedTP = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPEDTP");
            if (acessoPedTP == null) {
                Mensagem.exibirMensagem("Par\u00e2metro de usu\u00e1rio ACESSOPEDTP n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            acessoPC = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPC");
            if (acessoPC == null) {
                Mensagem.exibirMensagem("Par\u00e2metro de usu\u00e1rio ACESSOPC n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            acessoPV = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPV");
            if (acessoPV == null) {
                Mensagem.exibirMensagem("Par\u00e2metro de usu\u00e1rio ACESSOPV n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            String[] nomesParmGerais = new String[130];
            for (int i = 0; i < 130; i++) {
                nomesParmGerais[i] = "NOMEVALOR" + StringUtils.ajustarCampo(i, 3);
            }

            Map valoresPacote = ab01Dao.findStringByCcp(nomesParmGerais, "CAS");

            Set<String> listaNomes = new HashSet<String>();
            mapValores = new TreeMap<Integer, String>();
            mapValoresNomes = new HashMap<String, Integer>();
            for (int i = 0; i < 130; i++) {
                String nomeCampo = "NOMEVALOR" + StringUtils.ajustarCampo(i, 3);
                String nomeValor = (valoresPacote != null && valoresPacote.size() > 0 ? (String) valoresPacote.get(nomeCampo) : null);
                if (nomeValor != null) {
                    mapValores.put(i, nomeValor);
                    mapValoresNomes.put(nomeValor, i);
                    if (listaNomes.contains(nomeValor.toUpperCase())) {
                        Mensagem.exibirMensagem("O campo (" + nomeValor + ") de valor est\u00e1 duplicado nos par\u00e2metros gerais.");
                        return false;
                    }
                    listaNomes.add(nomeValor.toUpperCase());
                }
            }
            if (mapValores == null || mapValores.size() == 0) {
                Mensagem.exibirMensagem("Nenhum par\u00e2metro de nome de valor definido.", TipoMensagem.INFORMATION);
                return false;
            }

            /**
             * Carrega os parametros quanto aos nomes de campo do documento
             */

            // recupera o campo de qtde do item no faturamento
            Decimal posCampoQtdeFat = ab01Dao.findOneDecimalByCcp("CAMPOQTDEFAT", "CAS");
            if (posCampoQtdeFat == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOQTDEFAT n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoQtdeFat = mapValores.get(posCampoQtdeFat.intValue());
            if (campoQtdeFat == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOQTDEFAT.");
                return false;
            }

            // recupera o campo de qtde total do documento
            Decimal posCampoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
            if (posCampoDocQtde == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPODOCQTDE n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoDocQtde = mapValores.get(posCampoDocQtde.intValue());
            if (campoDocQtde == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPODOCQTDE.");
                return false;
            }

            // recupera o campo de qtde cancelada no item
            Decimal posCampoQtdeCancel = ab01Dao.findOneDecimalByCcp("CAMPOQTDECANCEL", "CAS");
            if (posCampoQtdeCancel == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOQTDECANCEL n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoQtdeCancel = mapValores.get(posCampoQtdeCancel.intValue());
            if (campoQtdeCancel == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOQTDECANCEL.");
                return false;
            }

            // recupera o campo de valor unitario do documento
            Decimal posCampoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
            if (posCampoDocUnit == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPODOCUNIT n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoDocUnit = mapValores.get(posCampoDocUnit.intValue());
            if (campoDocUnit == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPODOCUNIT.");
                return false;
            }

            // recupera o campo do valor total do documento
            Decimal posCampoDocTotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
            if (posCampoDocTotal == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPODOCTOTAL n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoDocTotal = mapValores.get(posCampoDocTotal.intValue());
            if (campoDocTotal == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPODOCTOTAL.");
                return false;
            }

            // recupera o campo da taxa de desconto
            Decimal posCampoTaxaDesc = ab01Dao.findOneDecimalByCcp("CAMPOTAXADESC", "CAS");
            if (posCampoTaxaDesc == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOTAXADESC n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoTaxaDesc = mapValores.get(posCampoTaxaDesc.intValue());
            if (campoTaxaDesc == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOTAXADESC.");
                return false;
            }

            // recupera o campo do desconto
            Decimal posCampoDesconto = ab01Dao.findOneDecimalByCcp("CAMPODESCONTO", "CAS");
            if (posCampoDesconto == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPODESCONTO n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoDesconto = mapValores.get(posCampoDesconto.intValue());
            if (campoDesconto == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPODESCONTO.");
                return false;
            }

            // recupera o campo de qtde SCE
            Decimal posCampoQtdeSCE = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
            if (posCampoQtdeSCE == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOQTDESCE n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoQtdeSCE = mapValores.get(posCampoQtdeSCE.intValue());
            if (campoQtdeSCE == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOQTDESCE.");
                return false;
            }

            // recupera o campo de valor total geral
            Decimal posCampoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
            if (posCampoTotalGeral == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOTOTALGERAL n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoTotalGeral = mapValores.get(posCampoTotalGeral.intValue());
            if (campoTotalGeral == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOTOTALGERAL.");
                return false;
            }

            // recupera o campo de ipi no item
            Decimal posCampoIpi = ab01Dao.findOneDecimalByCcp("CAMPOIPI", "CAS");
            if (posCampoIpi == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOIPI n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoIpi = mapValores.get(posCampoIpi.intValue());
            if (campoIpi == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOIPI.");
                return false;
            }

            // recupera o campo de icms ST no item
            Decimal posCampoIcmsST = ab01Dao.findOneDecimalByCcp("CAMPOICMSST", "CAS");
            if (posCampoIcmsST == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOICMSST n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoIcmsST = mapValores.get(posCampoIcmsST.intValue());
            if (campoIcmsST == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOICMSST.");
                return false;
            }

            // recupera o campo de amortizacao de adiantamento (SRF), opcional
            posCampoAmortAdiant = ab01Dao.findOneDecimalByCcp("CAMPOAMORTADIANT", "SRF");
            if (posCampoAmortAdiant != null) {
                campoAmortAdiant = mapValores.get(posCampoAmortAdiant.intValue());
            }

            // recupera o acesso ao preco do pedido
            acessoPrecoPed = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPRECOPED");
            if (acessoPrecoPed == null) {
                Mensagem.exibirMensagem("Par\u00e2metro de usu\u00e1rio ACESSOPRECOPED n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            // recupera o campo do frete
            Decimal posCampoFrete = ab01Dao.findOneDecimalByCcp("CAMPOFRETE", "CAS");
            if (posCampoFrete == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOFRETE - CAS n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoFrete = mapValores.get(posCampoFrete.intValue());
            if (campoFrete == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOFRETE.");
                return false;
            }

            // recupera o campo do frete reduzido
            Decimal posCampoFreteRed = ab01Dao.findOneDecimalByCcp("CAMPOFRETERED", "CAS");
            if (posCampoFreteRed == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOFRETERED - CAS n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoFreteRed = mapValores.get(posCampoFreteRed.intValue());
            if (campoFreteRed == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOFRETERED.");
                return false;
            }

            /**
             * Obtem os centros de custo de venda e compra e seus objetos AB20 correspondentes
             */
            // recupera o centro de custo de venda
            cCustoVenda = ab01Dao.findOneStringByCcp("CCUSTOVENDA", "SCV");
            if (cCustoVenda == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CCUSTOVENDA - SCV n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            ab20Venda = ab20Dao.findByUniqueKey(cCustoVenda);

            // recupera o centro de custo de compra
            cCustoCompra = ab01Dao.findOneStringByCcp("CCUSTOCOMPRA", "SCV");
            if (cCustoCompra == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CCUSTOCOMPRA - SCV n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            ab20Compra = ab20Dao.findByUniqueKey(cCustoCompra);

            // recupera o parametro de numero de pedido automatico
            numPedAutom = ab01Dao.findOneDecimalByCcp("NUMPEDAUTOM", "SCV");
            if (numPedAutom == null) {
                Mensagem.exibirMensagem("Par\u00e2metro NUMPEDAUTOM - SCV n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            // recupera o parametro de refazer os dados de integracao do pedido
            refazerDadosIntegr = ab01Dao.findOneDecimalByCcp("REFAZERDADOSINTEGR", "SCV");

            refazerCalcFrete = ab01Dao.findOneDecimalByCcp("REFAZERCALCFRETE", "SCV");

            // recupera o parametro de ajuste do pedido no lote
            ajustarPedLote = ab01Dao.findOneDecimalByCcp("AJUSTARPEDLOTE", "SRF");
            if (ajustarPedLote == null) {
                Mensagem.exibirMensagem("Par\u00e2metro AJUSTARPEDLOTE - SRF n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            // recupera o parametro de repetir itens nos pedidos de compra
            repetirItensCompra = ab01Dao.findOneDecimalByCcp("REPETIRITENSCOMPRA", "SCV");
            if (repetirItensCompra == null) {
                Mensagem.exibirMensagem("Par\u00e2metro REPETIRITENSCOMPRA - SCV n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            // recupera o parametro de repetir itens nos pedidos de venda
            repetirItensVenda = ab01Dao.findOneDecimalByCcp("REPETIRITENSVENDA", "SCV");
            if (repetirItensVenda == null) {
                Mensagem.exibirMensagem("Par\u00e2metro REPETIRITENSVENDA - SCV n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            // recupera o nome do campo livre da empresa
            campoLivre = ab01Dao.findOneStringByCcp("AB50LIVRE", "AB50");
            if (campoLivre == null) {
                Mensagem.exibirMensagem("Par\u00e2metro AB50LIVRE - AB50 n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            xCampoObsContNFe0 = ab01Dao.findOneStringByCcp("XCAMPOOBSCONTNFE0", "SRF");
            xCampoObsContNFe1 = ab01Dao.findOneStringByCcp("XCAMPOOBSCONTNFE1", "SRF");
            xCampoObsContNFe2 = ab01Dao.findOneStringByCcp("XCAMPOOBSCONTNFE2", "SRF");

            nomeDataLivre0 = ab01Dao.findOneStringByCcp("NOMEDATALIVRE0", "SRF");
            if (nomeDataLivre0 == null) {
                nomeDataLivre0 = "Data Livre 0";
            }

            nomeStrLivre0 = ab01Dao.findOneStringByCcp("NOMESTRLIVRE0", "SRF");
            if (nomeStrLivre0 == null) {
                nomeStrLivre0 = "Texto Livre 0";
            }

            if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null) {
                Mensagem.exibirMensagem("Necess\u00e1rio efetuar a atualiza\u00e7\u00e3o dos saldos de estoque.");
                return false;
            }

            /**
             * Se ja existe um documento sendo visualizado, nao e necessario escolher o tipo de pedidos
             */
            if (idDocSendoVisualizado != null) {
                return true;
            }

            /**
             * Avalia se o usuario tem acessos de compra e venda simultaneamente. Em caso positivo, abre uma janela para escolha do tipo de pedidos
             */
            if (acessoPC.intValue() == 1 && acessoPV.intValue() == 1) {
                class InnerClassOpcaoVisualizacao extends JDialog implements ActionListener {

                    // componentes da janela.
                    private JRadioButton rdoCompra, rdoVenda;

                    private ButtonGroup rdoGroup;

                    private JButton btnOk;

                    public Integer operEscolhida = null;

                    /* Metodo responsavel por receber o evento da tecla de atalho para executar o botao OK */
                    private KeyListener keyListnerOk = new KeyAdapter() {

                        @Override
                        public void keyPressed(KeyEvent event) {
                            try {
                                if (event.getKeyCode() == KeyEvent.VK_ENTER) {
                                    actionPerformed(null);
                                } else if (event.getKeyCode() == KeyEvent.VK_DOWN || event.getKeyCode() == KeyEvent.VK_RIGHT) {
                                    rdoCompra.requestFocus();
                                } else if (event.getKeyCode() == KeyEvent.VK_UP || event.getKeyCode() == KeyEvent.VK_LEFT) {
                                    rdoVenda.requestFocus();
                                }
                            } catch (Exception e) {
                                TelaErro.trataErro(e, "Erro ao ativar bot\u00e3o.");
                            }
                        }
                    };

                    /* Metodo responsavel por mover o foco com as setas a partir da opcao compra */
                    private KeyListener keyListnerRdoCompra = new KeyAdapter() {

                        @Override
                        public void keyPressed(KeyEvent event) {
                            try {
                                if (event.getKeyCode() == KeyEvent.VK_DOWN || event.getKeyCode() == KeyEvent.VK_RIGHT) {
                                    rdoVenda.requestFocus();
                                } else if (event.getKeyCode() == KeyEvent.VK_UP || event.getKeyCode() == KeyEvent.VK_LEFT) {
                                    btnOk.requestFocus();
                                }
                            } catch (Exception e) {
                                TelaErro.trataErro(e, "Erro ao utilizar seta.");
                            }
                        }
                    };

                    /* Metodo responsavel por mover o foco com as setas a partir da opcao venda */
                    private KeyListener keyListnerRdoVenda = new KeyAdapter() {

                        @Override
                        public void keyPressed(KeyEvent event) {
                            try {
                                if (event.getKeyCode() == KeyEvent.VK_DOWN || event.getKeyCode() == KeyEvent.VK_RIGHT) {
                                    btnOk.requestFocus();
                                } else if (event.getKeyCode() == KeyEvent.VK_UP || event.getKeyCode() == KeyEvent.VK_LEFT) {
                                    rdoCompra.requestFocus();
                                }
                            } catch (Exception e) {
                                TelaErro.trataErro(e, "Erro ao utilizar seta.");
                            }
                        }
                    };

                    InnerClassOpcaoVisualizacao() {
                        this.setTitle("Op\u00e7\u00e3o de Visualiza\u00e7\u00e3o");
                        this.setSize(200, 100);
                        this.setResizable(false);
                        this.setModal(true);
                        this.getContentPane().setLayout(new GridLayout(3, 1));
                        this.rdoCompra = new JRadioButton("Pedidos de Compra");
                        this.rdoCompra.addKeyListener(this.keyListnerRdoCompra);

                        this.rdoVenda = new JRadioButton("Pedidos de Venda");
                        this.rdoVenda.addKeyListener(this.keyListnerRdoVenda);

                        this.rdoGroup = new ButtonGroup();
                        this.rdoGroup.add(rdoCompra);
                        this.rdoGroup.add(rdoVenda);
                        this.btnOk = new JButton("OK");
                        this.btnOk.addActionListener(this);
                        MetodosDiversos.retiraEnterComoTab(this.btnOk);
                        this.btnOk.addKeyListener(this.keyListnerOk);
                        this.getContentPane().add(this.rdoCompra);
                        this.getContentPane().add(this.rdoVenda);
                        this.getContentPane().add(this.btnOk);
                        this.addWindowListener(new WindowAdapter() {

                            @Override
                            public void windowOpened(WindowEvent e) {
                                rdoCompra.setSelected(true);
                            }
                        });
                        this.setLocationRelativeTo(null);
                    }

                    @Override
                    public void actionPerformed(ActionEvent event) {
                        try {
                            operEscolhida = rdoCompra.isSelected() ? 2 : 3;
                            this.setVisible(false);

                        } catch (Exception e) {
                            TelaErro.trataErro(e, "Erro ao escolher op\u00e7\u00e3o.");
                        }
                    }
                }
                InnerClassOpcaoVisualizacao vis = new InnerClassOpcaoVisualizacao();
                vis.setVisible(true);
                oper = vis.operEscolhida;
                if (oper == null) {
                    Mensagem.exibirMensagem("N\u00e3o foi escolhida op\u00e7\u00e3o para visualiza\u00e7\u00e3o dos pedidos.");
                    return false;
                }
                vis.dispose();
            } else if (acessoPC.intValue() == 1) {
                oper = 2;
            } else if (acessoPV.intValue() == 1) {
                oper = 3;
            } else {
                Mensagem.exibirMensagem("Este usu\u00e1rio n\u00e3o est\u00e1 configurado para ter acesso a pedidos de compra nem a pedidos de venda.");
                return false;
            }

            return true;
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar valida\u00e7\u00f5es da tarefa.");
            return false;
        }
    }

}
