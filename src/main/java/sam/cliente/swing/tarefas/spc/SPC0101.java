package sam.cliente.swing.tarefas.spc;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spc.Bd013DAO;
import sam.dao.spc.Bd01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab50;
import sam.vo.spc.Bd01;
import sam.vo.spc.Bd011;
import sam.vo.spc.Bd012;
import sam.vo.spc.Bd013;

/**
 * Dialog com a interface para atender as necessidades do cadastro de custo,
 * tabela BD01.
 * 
 */
@SuppressWarnings("serial")
public class SPC0101 extends TelaCadastro {

    private TextFieldString txtBd01codigo;
    private Label lblBd01codigo;
    private Label lblBd01nome;
    private TextFieldInteger txtBd01fase;
    private Label lblBd01fase;
    private TextFieldString txtBd01nome;
    private CheckBox chkDataInativacao;
    private Panel panel1;
    private ScrollPane scrBd013s;
    private Spread sprBd013s;
    private Button btnImportarProdutos;
    private Label lblBd01rateio2;
    private ComboBox cmbBd01rateio;
    private Label label3;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label label4;
    private Label lblAb50naInicial;
    private Label lblAb50naFinal;
    private ButtonList btlAb50;
    private Button btnMostrarItens;
    private Label lblTotItensRetornar;
    private Panel panel2;
    private ScrollPane scrBd011s;
    private Spread sprBd011s;
    private ComboBox cmbOrigemCC;
    private Button btnAtribuirOrigemCC;
    private Panel panel3;
    private ScrollPane scrBd012s;
    private Spread sprBd012s;
    private ComboBox cmbOrigemCta;
    private Button btnAtribuirOrigemCta;
    private Button btnImportarContasContabeis;
    private Label label1;
    private TextFieldNavegacao nvgAb20codigo;
    private Label lblAb20nome;
    private Label label2;
    private TextFieldString txtBd01listacodmov;
    
    
    // Transient Variables
    private Aa131DAO aa131dao;
    private ControleDeNavegacao controleBd01cc;
    private ControleDeNavegacao controleBd011cc;
    private ControleDeNavegacao controleBd012cta;
    private ControleDeNavegacao controleBd013item;
    private ControleDeNavegacao controleAb50codigoInicial;
    private ControleDeNavegacao controleAb50codigoFinal;
    private Bd013DAO bd013dao;
    private Bd01DAO bd01dao;
    private Ab50DAO ab50dao;
    private Set<Long> idsDeletar;

    
    /**
     * Cria uma nova instância do Dialog com a interface para atender as
     * necessidades do cadastro de custo, tabela BD01.
     * 
     * @param owner Frame pai da tela de cadastro do custo
     */
    public SPC0101(Frame owner) {
        super(owner, new Bd01());
        setTitle("SPC0101 - Custos");
        initComponents();
    }

    
    /**
     * Inicializa os componentes da interface, configura os demais componentes
     * e define as regras de negócio da tela.
     */
    protected void initComponents() {

        // Inicializando os componentes da tela.
        txtBd01codigo = new TextFieldString();
        lblBd01codigo = new Label();
        lblBd01nome = new Label();
        txtBd01fase = new TextFieldInteger();
        lblBd01fase = new Label();
        txtBd01nome = new TextFieldString();
        chkDataInativacao = new CheckBox();
        panel1 = new Panel();
        scrBd013s = new ScrollPane();
        sprBd013s = new Spread();
        btnImportarProdutos = new Button();
        lblBd01rateio2 = new Label();
        cmbBd01rateio = new ComboBox();
        label3 = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        label4 = new Label();
        lblAb50naInicial = new Label();
        lblAb50naFinal = new Label();
        btlAb50 = new ButtonList();
        btnMostrarItens = new Button();
        lblTotItensRetornar = new Label();
        panel2 = new Panel();
        scrBd011s = new ScrollPane();
        sprBd011s = new Spread();
        cmbOrigemCC = new ComboBox();
        btnAtribuirOrigemCC = new Button();
        panel3 = new Panel();
        scrBd012s = new ScrollPane();
        sprBd012s = new Spread();
        cmbOrigemCta = new ComboBox();
        btnAtribuirOrigemCta = new Button();
        btnImportarContasContabeis = new Button();
        label1 = new Label();
        nvgAb20codigo = new TextFieldNavegacao();
        lblAb20nome = new Label();
        label2 = new Label();
        txtBd01listacodmov = new TextFieldString();

        // Configurando a tela de cadastro.
        setTitle("SPC0101 - Custos");
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        // Configurando e adicionando os componentes na tela.
        txtBd01codigo.setMaxLength(5);
        txtBd01codigo.addFocusListener(new FocusAdapter() {

            public void focusLost(FocusEvent e) {
                txtBd01codigoFocusLost(e);
            }
        });
        contentPane.add(txtBd01codigo);
        txtBd01codigo.setBounds(47, 6, 43, 21);

        // -- label de código
        lblBd01codigo.setText("C\u00f3digo");
        contentPane.add(lblBd01codigo);
        lblBd01codigo.setBounds(9, 13, 38, 14);

        // -- label de nome
        lblBd01nome.setText("Nome");
        contentPane.add(lblBd01nome);
        lblBd01nome.setBounds(101, 13, 31, 14);

        // The phase is read as an Integer when saving, with values up to 999.
        txtBd01fase.setWorkLong(false);
        txtBd01fase.setMaxValue(999L);
        contentPane.add(txtBd01fase);
        txtBd01fase.setBounds(317, 6, 27, 21);

        // -- label de fase
        lblBd01fase.setText("Fase");
        contentPane.add(lblBd01fase);
        lblBd01fase.setBounds(288, 13, 26, 14);

        txtBd01nome.setMaxLength(20);
        contentPane.add(txtBd01nome);
        txtBd01nome.setBounds(133, 6, 148, 21);

        chkDataInativacao.setText("Inativar");
        chkDataInativacao.setHorizontalAlignment(SwingConstants.RIGHT);
        // Marked as the inactivation checkbox, which display and save use to decide bd01di.
        chkDataInativacao.setCheckDeInativacao(true);
        contentPane.add(chkDataInativacao);
        chkDataInativacao.setBounds(840, 6, 157, chkDataInativacao
                .getPreferredSize().height);

        // -- panel1
        panel1.setBorder(new TitledBorder(null,
                "Produtos/Subprodutos para absor\u00e7\u00e3o", TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
                        Font.BOLD, 11)));
        panel1.setLayout(null);

        // Spread de produtos/subprodutos
        scrBd013s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
        sprBd013s.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent keyEvent) {
                sprBd013sKeyPressed(keyEvent);
        }
        });
        scrBd013s.setViewportView(sprBd013s);
        panel1.add(scrBd013s);
        scrBd013s.setBounds(6, 90, 500, 436);

        btnImportarProdutos.setText("Importar Produtos");
        btnImportarProdutos.setMnemonic('P');
        btnImportarProdutos.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnImportarProdutosActionPerformed(e);
            }
        });
        panel1.add(btnImportarProdutos);
        btnImportarProdutos.setBounds(6, 529, 150, 30);

        // -- label de rateio
        lblBd01rateio2.setText("Tipo de absor\u00e7\u00e3o");
        panel1.add(lblBd01rateio2);
        lblBd01rateio2.setBounds(10, 71, 95, 14);

        panel1.add(cmbBd01rateio);
        cmbBd01rateio.setBounds(114, 65, 281, 22);

        // -- label inicial
        label3.setText("Inicial");
        panel1.add(label3);
        label3.setBounds(7, 22, 27, 14);

        nvgAb50codigoInicial.setMaxLength(15);
        panel1.add(nvgAb50codigoInicial);
        nvgAb50codigoInicial.setBounds(38, 16, 136, 20);

        nvgAb50codigoFinal.setMaxLength(15);
        panel1.add(nvgAb50codigoFinal);
        nvgAb50codigoFinal.setBounds(38, 38, 136, 20);

        // -- label codigo final
        label4.setText("Final");
        panel1.add(label4);
        label4.setBounds(7, 44, 22, 14);

        lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAb50naInicial);
        lblAb50naInicial.setBounds(176, 16, 219, 20);

        lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAb50naFinal);
        lblAb50naFinal.setBounds(176, 38, 219, 20);

        panel1.add(btlAb50);
        btlAb50.setBounds(398, 24, 28, 24);

        btnMostrarItens.setText("Mostar");
        btnMostrarItens.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnMostrarItensActionPerformed(e);
            }
        });
        panel1.add(btnMostrarItens);
        btnMostrarItens.setBounds(431, 20, 74, 30);

        lblTotItensRetornar.setText("<html>Para totalizar os percentuais dos itens selecionados tecle: <b>[T]</b></html>");
        panel1.add(lblTotItensRetornar);
        lblTotItensRetornar.setBounds(199, 529, 306, 14);

        // Obtendo o tamanho do painel1.
        Dimension dimensaoPanel1 = new Dimension();
        // Size is taken from the farthest right and bottom child edges plus the right and bottom
        // insets, since the panel uses absolute positioning and has no layout manager to measure
        // it.
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            dimensaoPanel1.width = Math.max(bounds.x + bounds.width, dimensaoPanel1.width);
            dimensaoPanel1.height = Math.max(bounds.y + bounds.height, dimensaoPanel1.height);
        }
        Insets insetsPanel1 = panel1.getInsets();
        dimensaoPanel1.width += insetsPanel1.right;
        dimensaoPanel1.height += insetsPanel1.bottom;
        panel1.setMinimumSize(dimensaoPanel1);
        panel1.setPreferredSize(dimensaoPanel1);
        contentPane.add(panel1);
        panel1.setBounds(490, 63, 513, 564);

        // -- panel centro de custo
        panel2.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
                        Font.BOLD, 11)));
        panel2.setLayout(null);

        // Spread de centro de custo
        scrBd011s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
        scrBd011s.setViewportView(sprBd011s);
        panel2.add(scrBd011s);
        scrBd011s.setBounds(6, 35, 476, 258);

        panel2.add(cmbOrigemCC);
        cmbOrigemCC.setBounds(279, 11, 114, 21);

        btnAtribuirOrigemCC.setIcon(new ImageIcon(getClass().getResource(
        "/sam/cliente/imagens/seta-baixo.gif")));
        btnAtribuirOrigemCC.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnAtribuirOrigemCCActionPerformed(e);
        }
        });
        panel2.add(btnAtribuirOrigemCC);
        btnAtribuirOrigemCC.setBounds(395, 11, 27, 21);

        // Obtendo o tamanho do panel2.
        Dimension dimensaoPanel2 = new Dimension();
        for (int i = 0; i < panel2.getComponentCount(); i++) {
            Rectangle bounds = panel2.getComponent(i).getBounds();
            dimensaoPanel2.width = Math.max(bounds.x + bounds.width, dimensaoPanel2.width);
            dimensaoPanel2.height = Math.max(bounds.y + bounds.height, dimensaoPanel2.height);
        }
        Insets insetsPanel2 = panel2.getInsets();
        dimensaoPanel2.width += insetsPanel2.right;
        dimensaoPanel2.height += insetsPanel2.bottom;
        panel2.setMinimumSize(dimensaoPanel2);
        panel2.setPreferredSize(dimensaoPanel2);
        contentPane.add(panel2);
        panel2.setBounds(3, 30, 488, 298);

        // -- panel Contas Contábeis
        panel3.setBorder(new TitledBorder(null, "Contas Cont\u00e1beis", TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
                        Font.BOLD, 11)));
        panel3.setLayout(null);

        // Spread de conta contábil
        scrBd012s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
        scrBd012s.setViewportView(sprBd012s);
        panel3.add(scrBd012s);
        scrBd012s.setBounds(5, 33, 477, 260);

        panel3.add(cmbOrigemCta);
        cmbOrigemCta.setBounds(279, 10, 114, 21);

        btnAtribuirOrigemCta.setIcon(new ImageIcon(getClass().getResource(
        "/sam/cliente/imagens/seta-baixo.gif")));
        btnAtribuirOrigemCta.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnAtribuirOrigemCtaActionPerformed(e);
        }
        });
        panel3.add(btnAtribuirOrigemCta);
        btnAtribuirOrigemCta.setBounds(395, 10, 27, 21);

        btnImportarContasContabeis.setText("Importar Contas Cont\u00e1beis");
        btnImportarContasContabeis.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnImportarContasContabeisActionPerformed(e);
            }
        });
        panel3.add(btnImportarContasContabeis);
        btnImportarContasContabeis.setBounds(118, 10, 147, 21);

        // Obtendo o tamanho do panel3.
        Dimension dimensaoPanel3 = new Dimension();
        for (int i = 0; i < panel3.getComponentCount(); i++) {
            Rectangle bounds = panel3.getComponent(i).getBounds();
            dimensaoPanel3.width = Math.max(bounds.x + bounds.width, dimensaoPanel3.width);
            dimensaoPanel3.height = Math.max(bounds.y + bounds.height, dimensaoPanel3.height);
        }
        Insets insetsPanel3 = panel3.getInsets();
        dimensaoPanel3.width += insetsPanel3.right;
        dimensaoPanel3.height += insetsPanel3.bottom;
        panel3.setMinimumSize(dimensaoPanel3);
        panel3.setPreferredSize(dimensaoPanel3);
        contentPane.add(panel3);
        panel3.setBounds(3, 329, 488, 298);

        // -- label de centro de custo
        label1.setText("Centro de Custo");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(495, 13), label1.getPreferredSize()));

        nvgAb20codigo.setMaxLength(7);
        contentPane.add(nvgAb20codigo);
        nvgAb20codigo.setBounds(582, 7, 79, nvgAb20codigo.getPreferredSize().height);

        lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb20nome);
        lblAb20nome.setBounds(663, 7, 170, 20);

        label2.setText("Lista de C\u00f3digos de Movimenta\u00e7\u00e3o");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(496, 39), label2.getPreferredSize()));

        contentPane.add(txtBd01listacodmov);
        txtBd01listacodmov.setBounds(663, 34, 338, txtBd01listacodmov.getPreferredSize().height);

        // Obtendo o tamanho da contentPane
        Dimension dimensaoContentPane = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            dimensaoContentPane.width = Math.max(bounds.x + bounds.width, dimensaoContentPane.width);
            dimensaoContentPane.height = Math.max(bounds.y + bounds.height, dimensaoContentPane.height);
        }
        Insets insetsContentPane = contentPane.getInsets();
        dimensaoContentPane.width += insetsContentPane.right;
        dimensaoContentPane.height += insetsContentPane.bottom;
        contentPane.setMinimumSize(dimensaoContentPane);
        contentPane.setPreferredSize(dimensaoContentPane);

        // Reajustando o tamanho original da tela
        pack();
        setLocationRelativeTo(getOwner());

        // Obtendo as DAOs
        bd01dao = RootDAO.factory.getBd01DAO();
        bd013dao = RootDAO.factory.getBd013DAO();
        ab50dao = RootDAO.factory.getAb50DAO();

        // Adicionando os componentes no controle de centro de custo.
        controleBd01cc = new ControleDeNavegacao(Ab20.class);
        // As linhas abaixo adicionam o controle de navegação a seus
        // componentes correspondentes para compor o objeto Ab20.
        controleBd01cc.adicionaComponente(nvgAb20codigo, "ab20codigo");
        controleBd01cc.adicionaComponente(lblAb20nome, "ab20nome");

        // Adicionando as colunas do spread de centro de custo.
        sprBd011s.adicionaColuna(new ColunaNavegacao(
                new TextFieldString(7, true)).setNome("C\u00f3digo")
                .setLarguraTexto(15));
        sprBd011s.adicionaColuna(new ColunaString().setNome("Nome")
                .setLarguraTexto(35).setEditavel(false));
        sprBd011s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1)
                .setNome("Origem").setLarguraTexto(20));
        sprBd011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0),
                new Decimal(100)).setNome("%").setLarguraTexto(15));
        sprBd011s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBd011s.configuraSpread();

        // Configurando e adicionando os componentes no controle de
        // navegação do bd011.
        controleBd011cc = new ControleDeNavegacao(Ab20.class);
        // The true flag marks the code as the lookup key column; the name column is filled from
        // the chosen Ab20.
        controleBd011cc.adicionaComponente(sprBd011s, "ab20codigo", "C\u00f3digo", true);
        controleBd011cc.adicionaComponente(sprBd011s, "ab20nome", "Nome");

        // Adicionando as colunas do spread de conta contábil
        sprBd012s.adicionaColuna(new ColunaNavegacao(
                new TextFieldString(11, true)).setNome("C\u00f3digo")
                .setLarguraTexto(15));
        sprBd012s.adicionaColuna(new ColunaString().setNome("Nome")
                .setLarguraTexto(35).setEditavel(false));
        sprBd012s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1)
                .setNome("Origem").setLarguraTexto(20));
        sprBd012s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0),
                new Decimal(100)).setNome("%").setLarguraTexto(15));
        sprBd012s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBd012s.configuraSpread();

        controleBd012cta = new ControleDeNavegacao(Ab21.class);
        controleBd012cta.adicionaComponente(sprBd012s, "ab21codigo", "C\u00f3digo", true);
        controleBd012cta.adicionaComponente(sprBd012s, "ab21nome", "Nome");

        // Adicionando as colunas do spread de itens.
        sprBd013s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15,
                true)).setNome("C\u00f3digo").setLarguraTexto(17));
        sprBd013s.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o")
                .setLarguraTexto(35).setEditavel(false));
        // Six decimal places, kept between 0 and 100.
        sprBd013s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0),
                new Decimal(100)).setNome("% / Fator").setLarguraTexto(22));
        sprBd013s.adicionaColuna(new ColunaInteger(true).setNome("bd013id").setVisivel(false));
        sprBd013s.configuraSpread();
        sprBd013s.addSpreadRowListner(new SpreadRowAdapter() {

            public boolean deleteRow(SpreadRowEvent evt) {
                int linha = evt.getRow();
                // Only rows that came from the database carry a bd013id; rows added in the grid
                // are just dropped. The set is created on demand because display resets it to
                // null.
                if (sprBd013s.getValorLong(linha, "bd013id") != null) {
                    if (idsDeletar == null) {
                        idsDeletar = new HashSet<Long>();
                    }
                    idsDeletar.add(sprBd013s.getValorLong(linha, "bd013id"));
                }
                return true;
            }

        });

        // Adicionando os componentes no controle de navegação da
        // tabela bd013.
        controleBd013item = new ControleDeNavegacao(Ab50.class) {

            // Item lookup lists only items where ab50mps = 1 and the inactivation date is empty,
            // plus the standard filter for the current client/server id.
            public ParametrosWhere getWhereNavegacao(Integer coluna) {
                return ParametrosWhere.createWhere("ab50mps = 1 AND ab50di IS NULL " + 
                        RootDAO.getWherePadrao("And", Ab50.class, SPC0101.this.getIdClientServer()));
            }
        };

        controleBd013item.adicionaComponente(sprBd013s, "ab50codigo", "C\u00f3digo", true);
        controleBd013item.adicionaComponente(sprBd013s, "aa50descr", "Descri\u00e7\u00e3o");
        
        controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class) {
            
            public ParametrosWhere getWhereNavegacao(Integer coluna) {
                return ParametrosWhere.createWhere("ab50mps = 1 AND ab50di IS NULL " + 
                        RootDAO.getWherePadrao("And", Ab50.class, SPC0101.this.getIdClientServer()));
            }
        };
        controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50codigoInicial.adicionaComponente(lblAb50naInicial, "aa50na");
        
        controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class) {
            
            public ParametrosWhere getWhereNavegacao(Integer coluna) {
                return ParametrosWhere.createWhere("ab50mps = 1 AND ab50di IS NULL " + 
                        RootDAO.getWherePadrao("And", Ab50.class, SPC0101.this.getIdClientServer()));
            }
        };
        controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50codigoFinal.adicionaComponente(lblAb50naFinal, "aa50na");
        
        btlAb50.configurarButtonList(this, "Itens", 
                new String[]{"ab50codigo;C\u00f3digo", "aa50na;Nome Abreviado", "aa50descr;Descri\u00e7\u00e3o"}, 
                controleAb50codigoInicial, controleAb50codigoFinal);
        
        // Links the initial and final fields as a range, and both start with no item selected.
        ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
        controleAb50codigoInicial.setObjetoIdTextFieldNavegacao(null);
        controleAb50codigoFinal.setObjetoIdTextFieldNavegacao(null);
        
        // Configurando a barra de menu
        super.getMenu().setMenuImprimirEnabled(true);

        // Definindo componente focado por default
        super.setComponenteFocoDefault(txtBd01codigo);

        //Definição de ordem de foco.
        super.setFocusOrder(txtBd01codigo, txtBd01nome, txtBd01fase,
                nvgAb20codigo, txtBd01listacodmov, chkDataInativacao, sprBd011s, 
                sprBd012s, cmbBd01rateio, sprBd013s);
        
        super.setExibeControleThread(true);
    }

    
    /* (non-Javadoc)
     * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#windowLoad()
     */
    protected void windowLoad() {
        // Definindo o dao para se obter o objeto select em Aa131
        aa131dao = RootDAO.factory.getAa131DAO();

        // preenchendo os combo bd01rateio
        cmbBd01rateio.addItens(aa131dao.findLegendaByNome("bd01rateio"));

        // Preenchendo os combo das colunas bd011origem e bd012origem
        ((ColunaComboBox) sprBd011s.getColuna("Origem")).addItens(aa131dao.findLegendaByNome("bd011origem"));
        ((ColunaComboBox) sprBd012s.getColuna("Origem")).addItens(aa131dao.findLegendaByNome("bd012origem"));

        // Preenchendo os combo boxs de origem
        cmbOrigemCC.addItens(aa131dao.findLegendaByNome("bd011origem"));
        cmbOrigemCta.addItens(aa131dao.findLegendaByNome("bd012origem"));
    }

    
    /* (non-Javadoc)
     * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#operarTela()
     */
    protected void operarTela() {
        // HABILITA OS COMPONENTES DO PAINEL.
        btnMostrarItens.setHabilitado(true);
        nvgAb50codigoInicial.setHabilitado(true);
        nvgAb50codigoFinal.setHabilitado(true);
        btlAb50.setHabilitado(true);

        // CASO SEJA ALTERACAO INSTANCIA O ATRIBUTO idsDeletar
        if (super.getOperacao() == "a") {
            idsDeletar = new HashSet<Long>();
        }

        // On insert, which can start from a record being displayed, the stored ids are cleared
        // first so copied rows are not saved over the source record's items; the grid is then
        // emptied just below anyway.
        if (super.getOperacao() == "i") {
            if (sprBd013s.getRowCount() > 0) {
                for (int i = 0; i < sprBd013s.getRowCount(); i++) {
                    sprBd013s.setValueAt(null, i, "bd013id");
                }
            }
        }

        // HABILITA/DESABILITA OS SPREADS
        if (super.getOperacao() == "c") {
            sprBd013s.setHabilitado(true);
            sprBd013s.setDisableAllCells(true);
            sprBd013s.setPermiteExclusao(false);
            sprBd013s.setPermiteInclusao(false);
        } else if (super.getOperacao() == "i" || super.getOperacao() == "a") {
            sprBd013s.setDisableAllCells(false);
            sprBd013s.setPermiteExclusao(true);
            sprBd013s.setPermiteInclusao(true);

            if (super.getOperacao().equals("i")) {
                // Limpando do spread produtos e sub-produtos para
                // absorção.
                sprBd013s.apagarSpread();
            }
        }
    }

    
    /* (non-Javadoc)
     * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#exibirObjeto(sam.types.EntidadeMultitec)
     */
    protected void exibirObjeto(EntidadeMultitec objeto) {
        // Limpando o transiente da classe.
        idsDeletar = null;
        Bd01 custo = (Bd01) objeto;

        // Preenchendo dados básicos:
        txtBd01codigo.setValor(custo.getBd01codigo());
        txtBd01nome.setValor(custo.getBd01nome());
        // Picks the combo entry whose text starts with the stored rateio number; save reads it
        // back with getStartNumber.
        cmbBd01rateio.setSelectedByStartText(custo.getBd01rateio(), 1);
        txtBd01fase.setValor(custo.getBd01fase());

        // Preenchendo o centro de custo.
        controleBd01cc.setObjetoIdTextFieldNavegacao(custo.getAb20() == null ? null : custo.getAb20().getAb20id());

        // Preenchendo os dados de Lista de Código de Movimentação
        txtBd01listacodmov.setValor(custo.getBd01listacodmov());

        // Preenchendo os dados de Centro de Custo.
        // Ordenando o Set de Bd011 pelo código do centro de custo
        // Agora depois de ordenar ele iniciará pela raiz
        TreeSet<Bd011> treeSetBd011 = new TreeSet<Bd011>(
                new Comparator<Bd011>() {

                    public int compare(Bd011 primeiro, Bd011 posterior) {
                        return primeiro.getAb20().getAb20codigo().compareTo(
                                posterior.getAb20().getAb20codigo());
                    }
                });
        // Coloca os dados ordenados em uma Set
        treeSetBd011.addAll(custo.getBd011s());

        // Row indices are counted by hand because addRow appends at the end; this only works
        // because the grid is cleared first.
        sprBd011s.apagarSpread();
        int contador = 0;
        // Preenchendo o spread com os dados de centro de custo
        for (Bd011 bd011s : treeSetBd011) {

            // Inserindo a nova linha na tabela.
            sprBd011s.addRow();

            // Inserindo o percentual de centro de custo
            sprBd011s.setValueAt(bd011s.getBd011percentual(), contador, "%");

            // Obtendo o centro de custo.
            controleBd011cc.setObjetoIdSpread(bd011s.getAb20().getAb20id(), contador);

            // Preenchendo o combobox de Origem.
            sprBd011s.setValueAt(bd011s.getBd011origem(), contador, "Origem");

            // Preenchendo o bd011
            sprBd011s.setValueAt(bd011s, contador, "instancia");

            // Incrementando o contador
            contador++;
        }

        // Preenchendo os dados de Contas Contábeis
        // Ordenando o Set de Bd012 pelo código da conta contábil
        // Agora depois de ordenar ele iniciará pela raiz
        TreeSet<Bd012> treeSetBd012 = new TreeSet<Bd012>(
                new Comparator<Bd012>() {

                    public int compare(Bd012 primeiro, Bd012 posterior) {
                        return primeiro.getAb21().getAb21codigo().compareTo(
                                posterior.getAb21().getAb21codigo());
                    }
                });
        treeSetBd012.addAll(custo.getBd012s());

        sprBd012s.apagarSpread();
        contador = 0;
        // preenchendo Conta Contábil
        for (Bd012 bd012s : treeSetBd012) {

            // Inserindo a nova linha na tabela.
            sprBd012s.addRow();

            // Preenchendo a coluna de código com o código do custo
            sprBd012s.setValueAt(custo.getBd01codigo(), contador, "C\u00f3digo");

            // Inserindo o percentual, origem e instância de cada conta.
            sprBd012s.setValueAt(bd012s.getBd012percentual(), contador, "%");
            controleBd012cta.setObjetoIdSpread(bd012s.getAb21().getAb21id(), contador);
            sprBd012s.setValueAt(bd012s.getBd012origem(), contador, "Origem");
            sprBd012s.setValueAt(bd012s, contador, "instancia");
            contador++;
        }

        // Items are not loaded with the record; they are shown only through "Mostrar" or the
        // import, which keeps a cost with many items quick to open.
        sprBd013s.apagarSpread();
        txtNivel.setValor(custo.getBd01nv());

        // Verificando se possue data de inativação
        if (custo.getBd01di() != null) {
            chkDataInativacao.setText("Inativado em: "
                    + new SimpleDateFormat("dd/MM/yyyy").format(custo.getBd01di()));
            chkDataInativacao.setSelected(true);
        } else {
            chkDataInativacao.setSelected(false);
            chkDataInativacao.setText("Inativar");
        }
    }

    
    /* (non-Javadoc)
     * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#validarRegistro()
     */
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // Validar se o registro que foi informado no centro de custo não é
        // um grupo.
        if (controleBd01cc.getObjeto() != null && nvgAb20codigo.getValorString().length() < 7) {
            throw new ValidacaoCadastroException("Centro de Custo não pode ser grupo.");
        }
        
        // Validações do Spread de centro de custo
        if (sprBd011s.getRowCount() > 0) {
            Set<String> hashSet = new HashSet<String>();

            for (int i = 0; i < sprBd011s.getRowCount(); i++) {
                Ab20 ab20 = ((Ab20) controleBd011cc.getObjetoInSpread(i));
                if (ab20 == null) {
                    sprBd011s.editarCelula(i, "C\u00f3digo");
                    throw new ValidacaoSpreadException(
                                "Necessário informar o centro de custo.",
                                sprBd011s, i, "C\u00f3digo");

                } else if (ab20.getAb20codigo().length() < 7) {
                    sprBd011s.editarCelula(i, "C\u00f3digo");
                    throw new ValidacaoSpreadException(
                                "Centro de custo não pode ser grupo.",
                                sprBd011s, i, "C\u00f3digo");
                } else if (hashSet.contains(ab20.getAb20codigo())) {
                    throw new ValidacaoSpreadException(
                                "Existem centros de custo repetidos.",
                                sprBd011s, i, "C\u00f3digo");
                }
                hashSet.add(ab20.getAb20codigo());
            }
        }

        // Validações do Spread de conta contábil
        if (sprBd012s.getRowCount() > 0) {
            Set<String> hashSet = new HashSet<String>();

            for (int i = 0; i < sprBd012s.getRowCount(); i++) {
                Ab21 ab21 = ((Ab21) controleBd012cta.getObjetoInSpread(i));
                if (ab21 == null) {
                    sprBd012s.editarCelula(i, "C\u00f3digo");
                    throw new ValidacaoSpreadException(
                                "Necessário informar a conta.", sprBd012s,
                                i, "C\u00f3digo");
                } else if (ab21.getAb21codigo().length() < 11) {
                    sprBd012s.editarCelula(i, "C\u00f3digo");
                    throw new ValidacaoSpreadException(
                                "Conta não pode ser grupo.", sprBd012s, i,
                                "C\u00f3digo");
                } else if (hashSet.contains(ab21.getAb21codigo())) {
                    throw new ValidacaoSpreadException(
                                "Existem contas repetidas.", sprBd012s, i,
                                "C\u00f3digo");
                }
                hashSet.add(ab21.getAb21codigo());
            }
        }

        // Validações do spread de item
        if (sprBd013s.getRowCount() > 0) {
            // Item codes are deduplicated by the text in the "Código" cell, not by the Ab50
            // object, so two rows with the same code text are treated as repeats even if their
            // lookups differ.
            Set<String> hashSet = new HashSet<String>();

            for (int i = 0; i < sprBd013s.getRowCount(); i++) {
                Ab50 ab50 = (Ab50) controleBd013item.getObjetoInSpread(i);
                
                if (ab50 == null) {
                    sprBd013s.editarCelula(i, "C\u00f3digo");
                    throw new ValidacaoSpreadException(
                                "Necessário informar o item.", sprBd013s,
                                i, "C\u00f3digo");
                }
                
                // A null ab50grupo would throw NullPointerException here instead of a validation
                // message; only a value of exactly 1 marks the item as a group.
                if(ab50.getAb50grupo().intValue() == 1) {
                    sprBd013s.editarCelula(i, "C\u00f3digo");
                    throw new ValidacaoSpreadException(
                        "Item não pode ser grupo.", sprBd013s,
                        i, "C\u00f3digo"
                        );
                }
                
                String Bd013produto = sprBd013s.getValorString(i, "C\u00f3digo");
                
                if(hashSet.contains(Bd013produto)) {
                    throw new ValidacaoSpreadException(
                                "Existem itens repetidos.", sprBd013s, i,
                                "C\u00f3digo");
                }
                hashSet.add(Bd013produto);
            }
        }
    }

    
    /**
     * Grava as alterações no banco de dados.
     * 
     * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#executaSalvar()
     */
    protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
        Bd01 bd01;

        // Se for alteracao usa o mesmo objeto para preencher
        // os dados
        if (getOperacao() == "a") {
            bd01 = (Bd01) getRegistro();
        } else {
            bd01 = new Bd01();
        }

        // preenchendo os dados a serem gravados
        bd01.setBd01codigo(txtBd01codigo.getValorString());
        bd01.setBd01nome(txtBd01nome.getValorString());
        bd01.setBd01rateio(cmbBd01rateio.getStartNumber(1));
        bd01.setBd01fase(txtBd01fase.getValorInteger());
        bd01.setAb20((Ab20) controleBd01cc.getObjeto());

        bd01.setBd01listacodmov(txtBd01listacodmov.getValorString());

        // Preenchendo os dados do centro de custo.
        if (bd01.getBd011s() != null) {
            bd01.getBd011s().clear();
        }
        Bd011 bd011;
        for (int i = 0; i < sprBd011s.getRowCount(); i++) {
            // SE FOI CANCELADO O PROCESSO DISPARA UMA EXCE\u00c7\u00c3O.
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }

            // Faz uma busca pela instância no spread, se não existir
            // é porque é uma inserção, senão é atualização de dados.
            bd011 = ((Bd011) sprBd011s.getValueAt(i, "Instancia"));

            if (bd011 == null) {
                bd011 = new Bd011();
            }
            //Preenchendo os dados do novo Bd011
            bd011.setBd011percentual(sprBd011s.getValorDecimal(i, "%"));
            bd011.setAb20((Ab20) controleBd011cc.getObjetoInSpread(i));
            bd011.setBd011origem(sprBd011s.getValorInteger(i, "Origem"));
            // Adicioando o novo objeto ao Set
            bd01.addToBd011s(bd011);
        }

        // Preenchendo os dados da Conta Contábil.
        if (bd01.getBd012s() != null) {
            bd01.getBd012s().clear();
        }
        Bd012 bd012;
        for (int i = 0; i < sprBd012s.getRowCount(); i++) {
            // SE FOI CANCELADO O PROCESSO DISPARA UMA EXCE\u00c7\u00c3O.
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }

            // Faz uma busca pela instância no spread, se não existir
            // é porque é uma inserção, senão é atualização de dados
            bd012 = ((Bd012) sprBd012s.getValueAt(i, "Instancia"));
            if (bd012 == null) {
                bd012 = new Bd012();
            }

            bd012.setBd012percentual(sprBd012s.getValorDecimal(i, "%"));
            bd012.setAb21((Ab21) controleBd012cta.getObjetoInSpread(i));
            bd012.setBd012origem(sprBd012s.getValorInteger(i, "Origem"));
            bd01.addToBd012s(bd012);
        }

        bd01.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(bd01.getNomeEmpCentralizadora()));
        bd01.setBd01du(super.getDataUsrUltimaAlteracao());
        bd01.setBd01nv(txtNivel.getValorInteger());
        // Não grava data de inativa\u00e7\u00e3o quando est\u00e1 inserindo
        if (!super.getOperacao().equals("i") && chkDataInativacao.isSelected()) {
            if (bd01.getBd01di() == null) {
                bd01.setBd01di(new Date());
            }
        } else {
            bd01.setBd01di(null);
        }

        // Deletar produtos caso existam itens para serem deletados.
        if (idsDeletar != null && idsDeletar.size() > 0) {
            for (Long id : idsDeletar) {
                bd013dao.delete(id);
            }
            // The set is cleared only after every delete has run; if a delete throws, the ids stay
            // queued and are retried on the next save.
            idsDeletar = null;
        }

        // Salvando o registro do bd01.
        bd01dao.saveOrUpdate(bd01);

        // PREENCHENDO OS ITENS
        for (int i = 0; i < sprBd013s.getRowCount(); i++) {

            // SE FOI CANCELADO O PROCESSO DISPARA UMA EXCE\u00c7\u00c3O.
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }

            // Valida a celula código que não possa estar nula
            if ((sprBd013s.getValorString(i, "C\u00f3digo")) != null) {
                Bd013 bd013produto = null;

                // A row that has a bd013id updates the existing record; a row without one, or
                // whose id is no longer found, creates a new record.
                if (sprBd013s.getValorLong(i, "bd013id") != null) {
                    bd013produto = bd013dao.get(sprBd013s.getValorLong(i,
                                "bd013id"), false);
                }

                // Caso o registro não seja encontrado, cria um novo.
                if (bd013produto == null) {
                    bd013produto = new Bd013();
                }

                // Exibindo a mensagem para qual item está sendo gravado.
                super.setMensagem("Aguarde... Gravando item "
                            + sprBd013s.getValorString(i, "C\u00f3digo"));

                // Preenche o percentual
                bd013produto.setBd013percentual(sprBd013s.getValorDecimal(
                            i, "% / Fator"));
                // Passando o objeto ab50
                bd013produto.setAb50(this.ab50dao.load(
                            controleBd013item.getObjetoInSpread(i) != null
                                        ? controleBd013item.getObjetoInSpread(i).getValorId()
                                                    : null));
                
                // Passando a referência de custo bd01 para a entidade
                // bd013.
                bd013produto.setBd01(bd01);

                // Salva o objeto bd013produto (Item).
                bd013dao.saveOrUpdate(bd013produto);
            }

        }

        // Atualizando a mensagem.
        super.setMensagem("Aguarde... Concluindo grava\u00e7\u00e3o do cadastro de custo");

        return bd01;
    }

    
    /**
     * Método chamado quando o botão btnMostrarItens é clicado.
     * Esse método faz a busca a base de dados para trazer os itens (produtos e
     * subprodutos) a serem absorvidos pelo custo em questão.
     * 
     * @param evt ActionEvent proveniente do evento de click no botão
     */
    private void btnMostrarItensActionPerformed(ActionEvent evt) {
        try {
            // Exibindo o cursor de espera.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // Apagando o spread de Produtos/Sub-Produtos para consulta
            sprBd013s.apagarSpread();
            // Sem item inicial busca todos os itens do custo, senão
            // usa o intervalo de itens informado.
            if (nvgAb50codigoInicial.getValor() == null) {
                // On a new record getRegistro is null, so a null cost id is passed to the search.
                mostrarItens(bd013dao.findByCusto(getRegistro() != null
                            ? getRegistro().getValorId() : null));
            } else {
                mostrarItens(bd013dao.findByCustoBetweenItem(getRegistro() != null
                            ? getRegistro().getValorId() : null,
                        btlAb50.getWhereInicialFinal()));
            }
            
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao mostrar itens.");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        }

    }
    
    
    /**
     * Writes to row i, which assumes the grid was emptied before the call; the callers clear it
     * first. An empty or null result leaves the grid empty.
     */
    private void mostrarItens(ListResultSet lrs) {
        if (lrs != null && lrs.size() > 0) {

            //Preenchendo os dados do item (Produto/Subproduto), percentual/fator e bd013: 
            for (int i = 0; i < lrs.size(); i++) {
                // Inserindo a nova linha na tabela.
                sprBd013s.addRow();

                // obtendo o produto
                sprBd013s.setValueAt(lrs.getString(i, "ab50codigo"), i, "C\u00f3digo");

                // Obtendo o nome do produto
                sprBd013s.setValueAt(lrs.getString(i, "aa50descr"), i, "Descri\u00e7\u00e3o");
                
                // Inserindo o percentual de participação do produto.
                sprBd013s.setValueAt(lrs.getDecimal(i, "bd013percentual"), i, "% / Fator");

                // Adicionando o bd013
                sprBd013s.setValueAt(lrs.getLong(i, "bd013id"), i, "bd013id");
            }
        }
    }

    
    /**
     * Each time the code field loses focus, the typed code is checked against existing records.
     */
    private void txtBd01codigoFocusLost(FocusEvent evt) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    
    /**
     * Método que obtem o ParametrosWhere para validação da UniqueKey.
     * 
     * @return ParametrosWhere com a cláusula para validação da UniqueKey
     * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#getWhereValidacaoUniqueKey()
     */
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // Uniqueness is checked on the upper-cased stored code against the upper-cased typed value,
        // so the case typed does not matter.
        return ParametrosWhere.createWhere("UPPER(bd01codigo) = :codigo",
                "codigo", txtBd01codigo.getValorString() == null ? null : txtBd01codigo.getValorString().toUpperCase());
    }

    
    /**
     * Método responsável por executar a impressão da tela de cadastro de 
     * custos.
     * 
     * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#executaImprimir() 
     */
    protected void executaImprimir() {
        SPC0101L1 dialogSpc0101L1 = new SPC0101L1(this);
        dialogSpc0101L1.setVisible(true);
    }

    
    
    private void btnImportarProdutosActionPerformed(ActionEvent evt) {
        try {
            SPC0101P1 dlgSPC0101P1 = new SPC0101P1(this);
            dlgSPC0101P1.setVisible(true);

            ListResultSet lrs = null;
            // The items grid is cleared even when the dialog returns no ids, so cancelling the
            // import empties the list currently shown.
            sprBd013s.apagarSpread();

            if (dlgSPC0101P1 != null) {
                // The check against null never fails, since the dialog was just created; the ids
                // are read after setVisible returns, which assumes the dialog is modal.
                List ab50ids = dlgSPC0101P1.getAb50ids();

                if (ab50ids != null && ab50ids.size() > 0) {
                    mostrarItens(bd013dao.findByCustoBetweenItem(getRegistro() != null
                                ? getRegistro().getValorId() : null, ab50ids));
                }
            }

        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao importar itens.");
        }
    }

    
    private void btnAtribuirOrigemCCActionPerformed(ActionEvent evt) {
        try {
            if (sprBd011s.getRowCount() == 0) {
                return;
            }

            for (int i = 0; i < sprBd011s.getRowCount(); i++) {
                // Every row gets the same origin picked in the combo, taken from the number at the
                // start of the selected item's text.
                sprBd011s.setValueAt(cmbOrigemCC.getStartNumber(1), i, "Origem");
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao atribuir valor.");
        }
    }

    
    private void btnAtribuirOrigemCtaActionPerformed(ActionEvent evt) {
        try {
            if (sprBd012s.getRowCount() == 0) {
                return;
            }

            for (int i = 0; i < sprBd012s.getRowCount(); i++) {
                sprBd012s.setValueAt(cmbOrigemCta.getStartNumber(1), i, "Origem");
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao atribuir valor.");
        }
    }

    
    private void sprBd013sKeyPressed(KeyEvent evt) {
        // Evento para totalizar os percentuais dos itens selecionados
        // no spread.
        if(sprBd013s.getSelectedRows().length > 0 && evt.getKeyCode() == KeyEvent.VK_T) {
            try {
                Decimal decTotal = new Decimal(0);
                
                for(int i : sprBd013s.getSelectedRows()) {
                    decTotal = decTotal.sum(sprBd013s.getValorDecimal(i, "% / Fator")); 
                }
                
                Mensagem.exibirMensagem("Total dos percentuais dos itens selecionados:\nTotal: " + decTotal, TipoMensagem.INFORMATION);
            } catch(Exception e) {
                TelaErro.trataErro(e, "Erro ao totalizar percentuais.");
            }   
        }
    }

    
    private void btnImportarContasContabeisActionPerformed(ActionEvent e) {
        try {
            SPC0101P2 dlgSpc0101P2 = new SPC0101P2(this);
            dlgSpc0101P2.setVisible(true);

            MultiMap map = null;

            if (dlgSpc0101P2 != null) {
                map = dlgSpc0101P2.getMapContasContabeis();

                if (map != null && map.size() > 0) {
                    // Limpar o spread do banco de dados do bd012
                    sprBd012s.apagarSpread();

                    for (int i = 0; i < map.size(); i++) {
                        // Adiciona uma nova linha ao spread
                        sprBd012s.addRow();
                        // Aloca o código no spread
                        sprBd012s.setValueAt(map.getValorString(i, "ab21codigo"),i, "C\u00f3digo");
                        // Aloca o nome no spread
                        sprBd012s.setValueAt(map.getValorString(i, "ab21nome"), i, "Nome");
                        // Aloca a origem no spread
                        sprBd012s.setValueAt(map.getValorInteger(i, "origem"), i, "Origem");
                        // Aloca o percentual no spread
                        sprBd012s.setValueAt(map.getValorDecimal(i, "percentual"), i, "%");
                    }
                }
            }
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao importar contas contábeis.");
        }

    }

    
    /**
     * @return TextFieldString txtBd01codigo
     */
    public TextFieldString getTxtBd01codigo() {
        return txtBd01codigo;
    }


    /**
     * @return Label lblBd01codigo
     */
    public Label getLblBd01codigo() {
        return lblBd01codigo;
    }


    /**
     * @return Label lblBd01nome
     */
    public Label getLblBd01nome() {
        return lblBd01nome;
    }


    /**
     * @return ComboBox cmbBd01rateio
     */
    public ComboBox getCmbBd01rateio() {
        return cmbBd01rateio;
    }


    /**
     * @return TextFieldInteger txtBd01fase
     */
    public TextFieldInteger getTxtBd01fase() {
        return txtBd01fase;
    }


    /**
     * @return Label lblBd01fase
     */
    public Label getLblBd01fase() {
        return lblBd01fase;
    }


    /**
     * @return ScrollPane scrBd011s
     */
    public ScrollPane getScrBd011s() {
        return scrBd011s;
    }


    /**
     * @return Spread sprBd011s
     */
    public Spread getSprBd011s() {
        return sprBd011s;
    }


    /**
     * @return ScrollPane scrBd012s
     */
    public ScrollPane getScrBd012s() {
        return scrBd012s;
    }


    /**
     * @return Spread sprBd012s
     */
    public Spread getSprBd012s() {
        return sprBd012s;
    }


    /**
     * @return ScrollPane scrBd013s
     */
    public ScrollPane getScrBd013s() {
        return scrBd013s;
    }


    /**
     * @return Spread sprBd013s
     */
    public Spread getSprBd013s() {
        return sprBd013s;
    }


    /**
     * @return TextFieldString txtBd01nome
     */
    public TextFieldString getTxtBd01nome() {
        return txtBd01nome;
    }


    /**
     * @return Label lblBd01rateio2
     */
    public Label getLblBd01rateio2() {
        return lblBd01rateio2;
    }


    /**
     * @return CheckBox chkDataInativacao
     */
    public CheckBox getChkDataInativacao() {
        return chkDataInativacao;
    }


    /**
     * @return Panel panel1
     */
    public Panel getPanel1() {
        return panel1;
    }


    /**
     * @return Button btnImportarProdutos
     */
    public Button getBtnImportarProdutos() {
        return btnImportarProdutos;
    }


    /**
     * @return Label label3
     */
    public Label getLabel3() {
        return label3;
    }


    /**
     * @return TextFieldNavegacao nvgAb50codigoInicial
     */
    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }


    /**
     * @return TextFieldNavegacao nvgAb50codigoFinal
     */
    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }


    /**
     * @return Label label4
     */
    public Label getLabel4() {
        return label4;
    }


    /**
     * @return Label lblAb50naInicial
     */
    public Label getLblAb50naInicial() {
        return lblAb50naInicial;
    }


    /**
     * @return Label lblAb50naFinal
     */
    public Label getLblAb50naFinal() {
        return lblAb50naFinal;
    }


    /**
     * @return ButtonList btlAb50
     */
    public ButtonList getBtlAb50() {
        return btlAb50;
    }


    /**
     * @return Button btnMostrarItens
     */
    public Button getBtnMostrarItens() {
        return btnMostrarItens;
    }


    /**
     * @return Label lblTotItensRetornar
     */
    public Label getLblTotItensRetornar() {
        return lblTotItensRetornar;
    }


    /**
     * @return Panel panel2
     */
    public Panel getPanel2() {
        return panel2;
    }


    /**
     * @return ComboBox cmbOrigemCC
     */
    public ComboBox getCmbOrigemCC() {
        return cmbOrigemCC;
    }


    /**
     * @return Button btnAtribuirOrigemCC
     */
    public Button getBtnAtribuirOrigemCC() {
        return btnAtribuirOrigemCC;
    }


    /**
     * @return Panel panel3
     */
    public Panel getPanel3() {
        return panel3;
    }


    /**
     * @return ComboBox cmbOrigemCta
     */
    public ComboBox getCmbOrigemCta() {
        return cmbOrigemCta;
    }


    /**
     * @return Button btnAtribuirOrigemCta
     */
    public Button getBtnAtribuirOrigemCta() {
        return btnAtribuirOrigemCta;
    }


    /**
     * @return Button btnImportarContasContabeis
     */
    public Button getBtnImportarContasContabeis() {
        return btnImportarContasContabeis;
    }


    /**
     * @return Label label1
     */
    public Label getLabel1() {
        return label1;
    }


    /**
     * @return TextFieldNavegacao nvgAb20codigo
     */
    public TextFieldNavegacao getNvgAb20codigo() {
        return nvgAb20codigo;
    }


    /**
     * @return Label lblAb20nome
     */
    public Label getLblAb20nome() {
        return lblAb20nome;
    }


    /**
     * @return Aa131DAO aa131dao
     */
    public Aa131DAO getAa131dao() {
        return aa131dao;
    }


    /**
     * @return ControleDeNavegacao controleBd01cc
     */
    public ControleDeNavegacao getControleBd01cc() {
        return controleBd01cc;
    }


    /**
     * @return ControleDeNavegacao controleBd011cc
     */
    public ControleDeNavegacao getControleBd011cc() {
        return controleBd011cc;
    }


    /**
     * @return ControleDeNavegacao controleBd012cta
     */
    public ControleDeNavegacao getControleBd012cta() {
        return controleBd012cta;
    }


    /**
     * @return ControleDeNavegacao controleBd013item
     */
    public ControleDeNavegacao getControleBd013item() {
        return controleBd013item;
    }


    /**
     * @return ControleDeNavegacao controleAb50codigoInicial
     */
    public ControleDeNavegacao getControleAb50codigoInicial() {
        return controleAb50codigoInicial;
    }


    /**
     * @return ControleDeNavegacao controleAb50codigoFinal
     */
    public ControleDeNavegacao getControleAb50codigoFinal() {
        return controleAb50codigoFinal;
    }


    /**
     * @return Bd013DAO bd013dao
     */
    public Bd013DAO getBd013dao() {
        return bd013dao;
    }


    /**
     * @return Bd01DAO bd01dao
     */
    public Bd01DAO getBd01dao() {
        return bd01dao;
    }


    /**
     * @return Ab50DAO ab50dao
     */
    public Ab50DAO getAb50dao() {
        return ab50dao;
    }


    /**
     * @return Set idsDeletar
     */
    public Set<Long> getIdsDeletar() {
        return idsDeletar;
    }


    /**
     * @return Label label2
     */
    public Label getLabel2() {
        return label2;
    }


    /**
     * @return TextFieldString txtBd01listacodmov
     */
    public TextFieldString getTxtBd01listacodmov() {
        return txtBd01listacodmov;
    }

}
