/*
 * Records one follow-up entry for an Ab80 entity from a fixed-layout Swing dialog.
 * ControleDeNavegacao instances tie the lookup fields to Ab80, Ca50, Aa30 and Ca51 rows. Gravar
 * reads their selected objects plus the date, time and text fields, validates them and passes them
 * to Ca601BO.criarContato on a MultitecSwingThread, then clears the screen. The other buttons open
 * related task screens only after Aa33DAO confirms the logged user can see that task, handing over
 * the selected entity or its id where one is needed. The constructor builds everything through
 * initComponents; windowLoad then locks the contact fields and preselects any entity id given.
 */
package sam.cliente.swing.tarefas.sac;

import java.awt.Container;
import java.awt.Dialog;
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
import java.util.Date;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sac.Ca601BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.scf.SCF0801;
import sam.cliente.swing.tarefas.scv.SCV3001;
import sam.cliente.swing.tarefas.scv.SCV3001P6;
import sam.cliente.swing.tarefas.scv.SCV3006;
import sam.cliente.swing.tarefas.scv.SCV3007;
import sam.dao.cas.Aa33DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab80;
import sam.vo.sac.Ca50;
import sam.vo.sac.Ca51;

/**
 * Lançamento de acompanhamento individual.
 */
public class SAC5011 extends TelaProcesso {

    /**
     * Groups the entity lookup, its phone and e-mail fields and the entity's principal subject,
     * placed at the top of the content pane.
     */
    private Panel panel1;

    private Label lblCa10ddd1;

    private Label lblCa10email;

    /**
     * Area code, limited to 2 characters; like the phone and e-mail fields it is registered with
     * the entity control and disabled in windowLoad, so the user cannot type in it.
     */
    private TextFieldString txtAa80ddd;

    private TextFieldString txtAa80fone;

    private TextFieldString txtAa80email;

    private Label lblCa10ddd2;

    /**
     * Lookup for the entity's principal Ca50 subject inside panel1; it is separate from
     * nvgCa50Codigo, which selects the subject of this contact in panel2.
     */
    private TextFieldNavegacao nvgCa50CodPrincipal;

    private Label lblCa50DescrPrincipal;

    /**
     * Entity code lookup; nvgAa80na and nvgAa80ni beside it are registered with the same control
     * under aa80na and aa80ni.
     */
    private TextFieldNavegacao nvgAb80Entidade;

    private TextFieldNavegacao nvgAa80na;

    private TextFieldNavegacao nvgAa80ni;

    /**
     * Groups the fields of the entry itself: contact subject, user, date, time, contact text,
     * reply, next-contact and closing dates, and the detail text.
     */
    private Panel panel2;

    private TextFieldNavegacao nvgCa50Codigo;

    private Label lblCa50Descr;

    private Label labelCa10user;

    private TextFieldNavegacao nvgAa30user;

    private Label label1;

    /**
     * Date of the contact; limparTela resets it to the current date after each successful save.
     */
    private TextFieldData txtData;

    private TextFieldHora txtHora;

    private Label label2;

    private TextFieldString txtContato;

    private Label label3;

    /**
     * Optional next-contact date; its value is passed to criarContato as read, including when the
     * field is empty.
     */
    private TextFieldData txtDtProxContato;

    private Label label4;

    private TextFieldData txtDtEncerramento;

    private Label label5;

    private Label label6;

    private Label label7;

    private ScrollPane scrollPane1;

    private TextArea txtDetalhamento;

    /**
     * Opens SCV3001P6 for the selected entity and fills txtContato from the choice made there.
     */
    private Button btnContatos;

    /**
     * Reply lookup; leaving this field may copy the reply description into txtDetalhamento, as
     * nvgCa51CodigoFocusLost shows.
     */
    private TextFieldNavegacao nvgCa51Codigo;

    private Label label8;

    private Label lblCa51Descr;

    private Button btnFazerPedido;

    private Button btnPainelPedidos;

    private Button btnConsultaDetalhada;

    private Button btnGravar;

    private Button btnConsultaDocumento;

    private Button btnAtendimento;

    /**
     * Holds the selected Ab80 entity; Gravar requires it, and the query buttons read its id from
     * it.
     */
    private ControleDeNavegacao controleAb80Entidade;

    /**
     * Principal Ca50 subject; Gravar requires it and also requires its code to have at least 5
     * characters.
     */
    private ControleDeNavegacao controleCa50AssuntoPrincipal;

    /**
     * Ca50 subject of this contact; Gravar passes its object to criarContato even when nothing was
     * chosen.
     */
    private ControleDeNavegacao controleCa50AssuntoContato;

    /**
     * Aa30 user, preset to the logged user in initComponents and left as it is by limparTela.
     */
    private ControleDeNavegacao controleAa30Usuario;

    /**
     * Ca51 reply; its object may be null and is passed to criarContato as it stands.
     */
    private ControleDeNavegacao controleCa51;

    /**
     * Entity id handed in by the Dialog constructor, null when the screen is opened from a Frame;
     * windowLoad uses it to preselect the entity.
     */
    Long ab80id = null;

    /**
     * Obtained in initComponents; every task-opening button uses it to ask whether the logged user
     * may see the target task.
     */
    private Aa33DAO aa33Dao;

    /**
     * Opens with no preselected entity, so ab80id stays null.
     */
    public SAC5011( Frame pai ) {
        super(pai);
        this.setTitle("SAC5011 - Lançamento de Acompanhamento Individual");
        initComponents();
    }

    /**
     * Stores ab80id after the components are built; initComponents never reads it, and windowLoad
     * applies it to the entity control.
     */
    public SAC5011( Dialog pai, Long ab80id ) {
        super(pai);
        this.setTitle("SAC5011 - Lançamento de Acompanhamento Individual");
        initComponents();
        this.ab80id = ab80id;
    }

    /**
     * Creates every component, places each one with absolute bounds, sizes the panels and the
     * dialog, then creates the navigation controls, field defaults and focus order.
     */
    private void initComponents() {
        panel1 = new Panel();
        lblCa10ddd1 = new Label();
        lblCa10email = new Label();
        txtAa80ddd = new TextFieldString();
        txtAa80fone = new TextFieldString();
        txtAa80email = new TextFieldString();
        lblCa10ddd2 = new Label();
        nvgCa50CodPrincipal = new TextFieldNavegacao();
        lblCa50DescrPrincipal = new Label();
        nvgAb80Entidade = new TextFieldNavegacao();
        nvgAa80na = new TextFieldNavegacao();
        nvgAa80ni = new TextFieldNavegacao();
        panel2 = new Panel();
        nvgCa50Codigo = new TextFieldNavegacao();
        lblCa50Descr = new Label();
        labelCa10user = new Label();
        nvgAa30user = new TextFieldNavegacao();
        label1 = new Label();
        txtData = new TextFieldData();
        txtHora = new TextFieldHora();
        label2 = new Label();
        txtContato = new TextFieldString();
        label3 = new Label();
        txtDtProxContato = new TextFieldData();
        label4 = new Label();
        txtDtEncerramento = new TextFieldData();
        label5 = new Label();
        label6 = new Label();
        label7 = new Label();
        scrollPane1 = new ScrollPane();
        txtDetalhamento = new TextArea();
        btnContatos = new Button();
        nvgCa51Codigo = new TextFieldNavegacao();
        label8 = new Label();
        lblCa51Descr = new Label();
        btnFazerPedido = new Button();
        btnPainelPedidos = new Button();
        btnConsultaDetalhada = new Button();
        btnGravar = new Button();
        btnConsultaDocumento = new Button();
        btnAtendimento = new Button();

        // ======== this ========
        Container contentPane = getContentPane();
        // With a null layout each child's position and size come only from its setBounds call, so
        // moving a field means editing those numbers.
        contentPane.setLayout(null);

        // ======== panel1 ========
        {
            // Titled "Entidade" with a bold 11-point Tahoma title font; panel2 uses the same style
            // with its own title.
            panel1.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            // ---- lblCa10ddd1 ----
            lblCa10ddd1.setText("Telefone 1");
            panel1.add(lblCa10ddd1);
            lblCa10ddd1.setBounds(5, 37, 70, 14);

            // ---- lblCa10email ----
            lblCa10email.setText("E-mail");
            panel1.add(lblCa10email);
            lblCa10email.setBounds(109, 37, 28, 14);

            // ---- txtAa80ddd ----
            txtAa80ddd.setMaxLength(2);
            panel1.add(txtAa80ddd);
            txtAa80ddd.setBounds(5, 51, 22, 21);

            // ---- txtAa80fone ----
            txtAa80fone.setMaxLength(10);
            panel1.add(txtAa80fone);
            txtAa80fone.setBounds(27, 51, 78, 21);

            // ---- txtAa80email ----
            txtAa80email.setMaxLength(50);
            panel1.add(txtAa80email);
            txtAa80email.setBounds(109, 51, 358, 21);

            // ---- lblCa10ddd2 ----
            lblCa10ddd2.setText("Assunto");
            panel1.add(lblCa10ddd2);
            lblCa10ddd2.setBounds(5, 74, 47, 14);

            // ---- nvgCa50CodPrincipal ----
            nvgCa50CodPrincipal.setMaxLength(5);
            panel1.add(nvgCa50CodPrincipal);
            nvgCa50CodPrincipal.setBounds(5, 89, 67, 20);

            // ---- lblCa50DescrPrincipal ----
            lblCa50DescrPrincipal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblCa50DescrPrincipal);
            lblCa50DescrPrincipal.setBounds(74, 89, 392, 20);

            // ---- nvgAb80Entidade ----
            nvgAb80Entidade.setMaxLength(10);
            panel1.add(nvgAb80Entidade);
            nvgAb80Entidade.setBounds(5, 15, 99, 20);

            // ---- nvgAa80na ----
            nvgAa80na.setMaxLength(20);
            panel1.add(nvgAa80na);
            nvgAa80na.setBounds(105, 15, 359, 20);

            // ---- nvgAa80ni ----
            nvgAa80ni.setMaxLength(18);
            panel1.add(nvgAa80ni);
            nvgAa80ni.setBounds(465, 15, 155, 20);

            // set size of panel1
            Dimension panel1Size = new Dimension();
            // Preferred size is the furthest right and bottom edge among the children, plus the
            // right and bottom insets. For panel1, nvgAa80ni at x 465 with width 155 sets the
            // width to 620 before insets. nvgCa50CodPrincipal at y 89 with height 20 sets the
            // height to 109.
            for (int i = 0; i < panel1.getComponentCount(); i++) {
                Rectangle bounds = panel1.getComponent(i).getBounds();
                panel1Size.width = Math.max(bounds.x + bounds.width, panel1Size.width);
                panel1Size.height = Math.max(bounds.y + bounds.height, panel1Size.height);
            }
            Insets insets = panel1.getInsets();
            panel1Size.width += insets.right;
            panel1Size.height += insets.bottom;
            panel1.setMinimumSize(panel1Size);
            panel1.setPreferredSize(panel1Size);
        }
        contentPane.add(panel1);
        // The content pane also has a null layout, so these fixed bounds decide where panel1 sits
        // and how large it is, 625 by 115 at the top left, not the preferred size computed above.
        panel1.setBounds(0, 0, 625, 115);

        // ======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Acompanhamento", TitledBorder.LEADING,
                    TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            // ---- nvgCa50Codigo ----
            nvgCa50Codigo.setMaxLength(5);
            panel2.add(nvgCa50Codigo);
            nvgCa50Codigo.setBounds(5, 28, 67, 20);

            // ---- lblCa50Descr ----
            lblCa50Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblCa50Descr);
            lblCa50Descr.setBounds(75, 28, 389, 20);

            // ---- labelCa10user ----
            labelCa10user.setText("Usu\u00e1rio");
            panel2.add(labelCa10user);
            labelCa10user.setBounds(479, 14, 41, 14);

            // ---- nvgAa30user ----
            nvgAa30user.setMaxLength(10);
            panel2.add(nvgAa30user);
            nvgAa30user.setBounds(479, 28, 141, 20);

            // ---- label1 ----
            label1.setText("Data");
            panel2.add(label1);
            // This label takes its size from its own preferred size, anchored at 5, 53, where the
            // other labels use fixed widths and heights.
            label1.setBounds(new Rectangle(new Point(5, 53), label1.getPreferredSize()));
            // Date and time fields sit side by side under label1 and label6; their defaults are
            // set at the end of initComponents.
            panel2.add(txtData);
            txtData.setBounds(5, 68, 99, 21);
            panel2.add(txtHora);
            txtHora.setBounds(106, 68, 43, 21);

            // ---- label2 ----
            label2.setText("Contato");
            panel2.add(label2);
            label2.setBounds(167, 53, 44, 14);

            // ---- txtContato ----
            txtContato.setMaxLength(30);
            panel2.add(txtContato);
            txtContato.setBounds(167, 68, 218, 21);

            // ---- label3 ----
            label3.setText("Pr\u00f3x. Contato");
            panel2.add(label3);
            label3.setBounds(404, 89, 68, 14);
            panel2.add(txtDtProxContato);
            txtDtProxContato.setBounds(404, 104, 99, 21);

            // ---- label4 ----
            label4.setText("Encerramento");
            panel2.add(label4);
            label4.setBounds(521, 89, 68, 14);
            panel2.add(txtDtEncerramento);
            txtDtEncerramento.setBounds(521, 104, 99, 21);

            // ---- label5 ----
            label5.setText("Detalhamento");
            panel2.add(label5);
            label5.setBounds(5, 130, 71, 14);

            // ---- label6 ----
            label6.setText("Hora");
            panel2.add(label6);
            label6.setBounds(106, 53, 23, 14);

            // ---- label7 ----
            label7.setText("Assunto");
            panel2.add(label7);
            label7.setBounds(5, 14, 42, 14);

            // ======== scrollPane1 ========
            {
                // The detail text area scrolls inside scrollPane1, and scrollPane1 is the
                // component added to panel2.
                scrollPane1.setViewportView(txtDetalhamento);
            }
            panel2.add(scrollPane1);
            scrollPane1.setBounds(5, 145, 615, 231);

            // ---- btnContatos ----
            btnContatos.setText("Contatos");
            btnContatos.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed( ActionEvent e ) {
                    btnContatosActionPerformed(e);
                }
            });
            panel2.add(btnContatos);
            btnContatos.setBounds(293, 50, 92, 17);

            // ---- nvgCa51Codigo ----
            nvgCa51Codigo.setMaxLength(5);
            // Losing focus, not a value change, triggers the copy of the reply description into
            // the detail text.
            nvgCa51Codigo.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost( FocusEvent e ) {
                    nvgCa51CodigoFocusLost(e);
                }
            });
            panel2.add(nvgCa51Codigo);
            nvgCa51Codigo.setBounds(5, 105, 67, 20);

            // ---- label8 ----
            label8.setText("Resposta");
            panel2.add(label8);
            label8.setBounds(5, 89, 57, 14);

            // ---- lblCa51Descr ----
            lblCa51Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblCa51Descr);
            lblCa51Descr.setBounds(74, 105, 326, 20);

            // set size of panel2
            Dimension panel2Size = new Dimension();
            // Same sizing rule as panel1. scrollPane1 sets the height, 145 + 231 = 376. The width
            // reaches 620 through scrollPane1 (5 + 615), nvgAa30user (479 + 141) and
            // txtDtEncerramento (521 + 99), all before insets.
            for (int i = 0; i < panel2.getComponentCount(); i++) {
                Rectangle bounds = panel2.getComponent(i).getBounds();
                panel2Size.width = Math.max(bounds.x + bounds.width, panel2Size.width);
                panel2Size.height = Math.max(bounds.y + bounds.height, panel2Size.height);
            }
            Insets insets1 = panel2.getInsets();
            panel2Size.width += insets1.right;
            panel2Size.height += insets1.bottom;
            panel2.setMinimumSize(panel2Size);
            panel2.setPreferredSize(panel2Size);
        }
        contentPane.add(panel2);
        // Placed 2 pixels below panel1, which ends at y 115.
        panel2.setBounds(0, 117, 625, 381);

        // ---- btnFazerPedido ----
        btnFazerPedido.setText("Fazer Pedido");
        btnFazerPedido.setMnemonic('F');
        btnFazerPedido.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed( ActionEvent e ) {
                btnFazerPedidoActionPerformed(e);
            }
        });
        contentPane.add(btnFazerPedido);
        // The action buttons form a row at y 501 under panel2, and btnAtendimento sits alone on a
        // second row at y 534.
        btnFazerPedido.setBounds(2, 501, 118, 28);

        // ---- btnPainelPedidos ----
        btnPainelPedidos.setText("Painel de Pedidos");
        btnPainelPedidos.setMnemonic('P');
        btnPainelPedidos.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed( ActionEvent e ) {
                btnPainelPedidosActionPerformed(e);
            }
        });
        contentPane.add(btnPainelPedidos);
        btnPainelPedidos.setBounds(123, 501, 118, 28);

        // ---- btnConsultaDetalhada ----
        btnConsultaDetalhada.setText("Consulta Detalhada");
        btnConsultaDetalhada.setMnemonic('C');
        btnConsultaDetalhada.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed( ActionEvent e ) {
                btnConsultaDetalhadaActionPerformed(e);
            }
        });
        contentPane.add(btnConsultaDetalhada);
        btnConsultaDetalhada.setBounds(244, 501, 118, 28);

        // ---- btnGravar ----
        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        btnGravar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed( ActionEvent e ) {
                btnGravarActionPerformed(e);
            }
        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(505, 501, 118, 28);

        // ---- btnConsultaDocumento ----
        btnConsultaDocumento.setText("Consulta Documentos");
        btnConsultaDocumento.setMnemonic('D');
        btnConsultaDocumento.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed( ActionEvent e ) {
                btnConsultaDocumentoActionPerformed(e);
            }
        });
        contentPane.add(btnConsultaDocumento);
        btnConsultaDocumento.setBounds(365, 501, 118, 28);

        // ---- btnAtendimento ----
        btnAtendimento.setText("Atendimentos");
        btnAtendimento.setMnemonic('A');
        btnAtendimento.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed( ActionEvent e ) {
                btnAtendimentoActionPerformed(e);
            }
        });
        contentPane.add(btnAtendimento);
        btnAtendimento.setBounds(2, 534, 118, 28);

        // set size of contentPane
        Dimension contentPaneSize = new Dimension();
        // Traced: both panels reach x 625 and btnGravar reaches 505 + 118 = 623. btnAtendimento
        // reaches y 534 + 28 = 562. So the preferred size is 625 by 562 plus the right and bottom
        // insets.
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            contentPaneSize.width = Math.max(bounds.x + bounds.width, contentPaneSize.width);
            contentPaneSize.height = Math.max(bounds.y + bounds.height, contentPaneSize.height);
        }
        Insets insets2 = contentPane.getInsets();
        contentPaneSize.width += insets2.right;
        contentPaneSize.height += insets2.bottom;
        contentPane.setMinimumSize(contentPaneSize);
        contentPane.setPreferredSize(contentPaneSize);
        // pack has to follow the preferred size set above because it sizes the dialog from it;
        // centring on the owner comes after pack so the final size is used.
        pack();
        setLocationRelativeTo(getOwner());

        aa33Dao = RootDAO.factory.getAa33DAO();

        // Entity lookups are limited to rows with ab80cli = 1. The default condition that
        // RootDAO.getWherePadrao builds for Ab80 and this screen's client-server id is joined to
        // it with AND.
        controleAb80Entidade = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao( Integer codigo ) {
                return ParametrosWhere.createWhere("ab80cli = 1 " +
                        RootDAO.getWherePadrao("AND", Ab80.class, SAC5011.this.getIdClientServer()));
            }
        };
        // All six components are registered with this one control under the column names given, so
        // a single entity choice covers the code, aa80na, aa80ni, phone and e-mail fields.
        controleAb80Entidade.adicionaComponente(nvgAb80Entidade, "ab80codigo");
        controleAb80Entidade.adicionaComponente(nvgAa80na, "aa80na");
        controleAb80Entidade.adicionaComponente(nvgAa80ni, "aa80ni");
        controleAb80Entidade.adicionaComponente(txtAa80ddd, "aa80ddd");
        controleAb80Entidade.adicionaComponente(txtAa80fone, "aa80fone");
        controleAb80Entidade.adicionaComponente(txtAa80email, "aa80email");

        // nvgCa50CodPrincipal
        controleCa50AssuntoPrincipal = new ControleDeNavegacao(Ca50.class) {
            @Override
            public ParametrosWhere getWhereNavegacao( Integer codigo ) {
                return ParametrosWhere.createWhere("ca50di IS NULL ");
            }
        };
        controleCa50AssuntoPrincipal.adicionaComponente(nvgCa50CodPrincipal, "ca50codigo");
        controleCa50AssuntoPrincipal.adicionaComponente(lblCa50DescrPrincipal, "ca50descr");

        // nvgCa50Codigo
        controleCa50AssuntoContato = new ControleDeNavegacao(Ca50.class) {
            @Override
            public ParametrosWhere getWhereNavegacao( Integer codigo ) {
                return ParametrosWhere.createWhere("ca50di IS NULL ");
            }
        };
        controleCa50AssuntoContato.adicionaComponente(nvgCa50Codigo, "ca50codigo");
        controleCa50AssuntoContato.adicionaComponente(lblCa50Descr, "ca50descr");

        controleAa30Usuario = new ControleDeNavegacao(Aa30.class);
        controleAa30Usuario.adicionaComponente(nvgAa30user, "aa30user");
        // Starts the user field on the logged user's aa30id; nothing in the shown code disables
        // nvgAa30user.
        controleAa30Usuario.setObjetoIdTextFieldNavegacao(getVariaveisDoSistema().getUsuarioLogado().getAa30id());

        // Reply lookups are filtered to Ca51 rows whose ca51di is null.
        controleCa51 = new ControleDeNavegacao(Ca51.class) {
            @Override
            public ParametrosWhere getWhereNavegacao( Integer codigo ) {
                return ParametrosWhere.createWhere("ca51di IS NULL ");
            }
        };
        controleCa51.adicionaComponente(nvgCa51Codigo, "ca51codigo");
        controleCa51.adicionaComponente(lblCa51Descr, "ca51descr");

        txtData.setPattern(0);
        txtData.setExibeDefault(true);

        // The highest hour value is set to 23, the last hour of a 24-hour day.
        txtHora.setMaxHoraValor(23);
        txtHora.setExibeDefault(true);

        // Focus starts on the entity lookup and moves down through both panels, then through the
        // buttons. btnGravar comes last even though it sits at the right end of the first button
        // row.
        super.setComponenteFocoInicial(nvgAb80Entidade);
        super.setFocusOrder(nvgAb80Entidade, nvgCa50CodPrincipal, nvgCa50Codigo, txtData, txtHora, txtContato, nvgCa51Codigo, txtDtProxContato, txtDtEncerramento, txtDetalhamento,
                btnFazerPedido, btnPainelPedidos, btnConsultaDetalhada, btnConsultaDocumento, btnAtendimento, btnGravar);
    }

    /**
     * Disables the phone and e-mail fields so the user cannot edit them, and preselects the entity
     * when the Dialog constructor supplied ab80id.
     */
    @Override
    protected void windowLoad() {
        txtAa80ddd.setHabilitado(false);
        txtAa80fone.setHabilitado(false);
        txtAa80email.setHabilitado(false);
        if (ab80id != null) {
            controleAb80Entidade.setObjetoIdTextFieldNavegacao(ab80id);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing a warning and moving
     * focus to the field concerned. Nothing is saved without an entity and a non-group principal
     * subject.
     */
    private void btnGravarActionPerformed( ActionEvent e ) {
        try {
            if (controleAb80Entidade.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.WARNING);
                nvgAb80Entidade.requestFocus();
                return;
            }

            if (controleCa50AssuntoPrincipal.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o assunto da entidade.", TipoMensagem.WARNING);
                nvgCa50CodPrincipal.requestFocus();
                return;
            }

            // A principal subject code shorter than 5 characters counts as a group. A code such as
            // 12 (2 characters) is rejected, while 12345 passes; with the field's maximum of 5,
            // only full-length codes get through.
            if (((Ca50) controleCa50AssuntoPrincipal.getObjeto()).getCa50codigo().length() < 5) {
                Mensagem.exibirMensagem("Assunto principal não pode ser grupo.", TipoMensagem.WARNING);
                nvgCa50CodPrincipal.requestFocus();
                return;
            }

            // Saving runs on a MultitecSwingThread that shows a waiting message; the business
            // object receives the thread's control object before criarContato is called.
            if (new MultitecSwingThread("Aguarde... Gravando Acompanhamento.", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    Ca601BO bo = ProcessoMultitec.factory.getCA601BO();
                    bo.setControleThread(getControleThread());
                    // Arguments follow the order criarContato declares. The contact subject, user
                    // and reply objects and the date and text values are passed as read, null
                    // included.
                    bo.criarContato((Ab80) controleAb80Entidade.getObjeto(), (Ca50) controleCa50AssuntoPrincipal.getObjeto(), (Ca50) controleCa50AssuntoContato.getObjeto(),
                            (Aa30) controleAa30Usuario.getObjeto(), txtData.getValorDate(), txtHora.getValorTime(), txtContato.getValorString(), (Ca51) controleCa51.getObjeto(),
                            txtDetalhamento.getValorString(), txtDtProxContato.getValorDate(), txtDtEncerramento.getValorDate());
                    return true;
                }
            }.iniciaExecucao()) {
                // The success message, clearing and refocus happen only when iniciaExecucao
                // returns true; when it returns false, nothing here changes the screen.
                Mensagem.exibirMensagem("Acompanhamento gravado com sucesso!");
                limparTela();
                nvgAb80Entidade.requestFocus();
            }
        } catch (ValidacaoException ex) {
            // A ValidacaoException reaching this point is shown as a warning, while every other
            // exception is routed to TelaErro.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gravar acompanhamento.");
        }
    }

    private void btnFazerPedidoActionPerformed( ActionEvent e ) {
        try {
            // The check uses the SCV3001 class name as the task key, together with the logged
            // user's aa30id.
            if (!aa33Dao.isVisibleToUser(SCV3001.class.getName(), VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3001.");
                return;
            }

            // The entity may be null here because this button does not require one; SCV3001
            // receives it as it stands.
            Ab80 entidade = ((Ab80) controleAb80Entidade.getObjeto());
            new SCV3001(this, true, true, true, entidade).setVisible(true);
        } catch (DialogNotValidException ne) {
            // A DialogNotValidException while opening SCV3001 ends the action with no message.
            return;
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir tela de pedidos - SCV3001.");
        }
    }

    private void btnPainelPedidosActionPerformed( ActionEvent e ) {
        try {
            if (!aa33Dao.isVisibleToUser(SCV3006.class.getName(), VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3006.");
                return;
            }
            // Unlike the other task buttons, this one opens the order panel without the selected
            // entity.
            SCV3006 tela3006 = new SCV3006(this);
            tela3006.setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir o painel de pedidos - SCV3006.");
        }

    }

    private void btnConsultaDetalhadaActionPerformed( ActionEvent e ) {
        try {
            if (!aa33Dao.isVisibleToUser(SCF0801.class.getName(), VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCF0801.");
                return;
            }
            // Passes the entity's id, or null when no entity is selected, so SCF0801 is still
            // opened when no entity is chosen.
            Long ab80Id = controleAb80Entidade.getObjeto() != null ? controleAb80Entidade.getObjeto().getValorId() : null;
            new SCF0801(this, ab80Id).setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir tela de consultas.");
        }
    }

    private void btnConsultaDocumentoActionPerformed( ActionEvent e ) {
        try {
            if (!aa33Dao.isVisibleToUser(SCV3007.class.getName(), VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3007.");
                return;
            }
            // Same id handling as the detailed query: the selected entity's id or null goes to
            // SCV3007.
            Long ab80Id = controleAb80Entidade.getObjeto() != null ? controleAb80Entidade.getObjeto().getValorId() : null;
            new SCV3007(this, ab80Id).setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir tela de consulta de documentos.");
        }
    }

    private void btnContatosActionPerformed( ActionEvent e ) {
        try {
            // Without a selected entity the button does nothing and shows no message.
            if (controleAb80Entidade.getObjeto() == null) {
                return;
            }

            SCV3001P6 dialogoContatos = new SCV3001P6(this, (Ab80) controleAb80Entidade.getObjeto());
            // nome and classificacao are fields of the dialog, read after setVisible returns.
            dialogoContatos.setVisible(true);
            // The two values are joined as "nome - classificacao". If only one of them was set,
            // only that one is shown. When both are null, for example
            // because the dialog was closed without a choice, the contact field is left untouched.
            if (dialogoContatos.nome != null || dialogoContatos.classificacao != null) {
                txtContato.setValor(dialogoContatos.nome == null ? dialogoContatos.classificacao
                        : dialogoContatos.classificacao == null ? dialogoContatos.nome
                        : dialogoContatos.nome + " - " + dialogoContatos.classificacao);
            }
            // The dialog is disposed only after its fields have been read.
            dialogoContatos.dispose();

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar contatos.");
        }
    }

    private void btnAtendimentoActionPerformed( ActionEvent e ) {
        try {
            // Access is checked against SAC1001, which is in this package and so needs no import.
            if (!aa33Dao.isVisibleToUser(SAC1001.class.getName(), VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SAC1001.");
                return;
            }
            // SAC1001 gets null as its second argument and nothing from this screen's selection.
            new SAC1001(this, null).setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar atendimentos.");
        }
    }

    private void nvgCa51CodigoFocusLost( FocusEvent e ) {
        // With no detail text and a reply chosen, the reply's ca51descr becomes the detail text.
        // If detail text is already present, or no reply is selected, the text stays as it is, so
        // a later reply change does not overwrite it.
        Ca51 resposta = ((Ca51) controleCa51.getObjeto());
        if (txtDetalhamento.getValorString() == null && resposta != null) {
            txtDetalhamento.setValor(resposta.getCa51descr());
        }
    }

    /**
     * Limpa os campos da tela
     */
    public void limparTela() {
        // Clears the entity and principal subject selections and the phone and e-mail fields, and
        // resets date and time to the current moment. controleCa50AssuntoContato,
        // controleAa30Usuario and controleCa51 keep their selections, so they carry over into the
        // next entry.
        controleAb80Entidade.setObjetoIdTextFieldNavegacao(null);
        controleCa50AssuntoPrincipal.setObjetoIdTextFieldNavegacao(null);
        txtAa80email.setValor(null);
        txtAa80ddd.setValor(null);
        txtAa80fone.setValor(null);
        // Date and time each get a new Date, so each cleared screen starts at the moment it was
        // cleared.
        txtData.setValor(new Date());
        txtHora.setValor(new Date());
        txtContato.setValor(null);
        txtDtProxContato.setValor(null);
        txtDtEncerramento.setValor(null);
        txtDetalhamento.setValor(null);
    }

    // -------------------------------------------------------------------------
    // GETs DOS COMPONENTES
    // -------------------------------------------------------------------------
    public Panel getPanel1() {
        // The accessors from here to the end return the component and control fields themselves,
        // so other code can reach into this dialog; controleCa51 has no accessor.
        return panel1;
    }

    public Label getLblCa10ddd1() {
        return lblCa10ddd1;
    }

    public Label getLblCa10email() {
        return lblCa10email;
    }

    public TextFieldString getTxtAa80ddd() {
        return txtAa80ddd;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Button getBtnContatos() {
        return btnContatos;
    }

    public TextFieldNavegacao getNvgCa51Codigo() {
        return nvgCa51Codigo;
    }

    public Label getLabel8() {
        return label8;
    }

    public Label getLblCa51Descr() {
        return lblCa51Descr;
    }

    public Button getBtnConsultaDocumento() {
        return btnConsultaDocumento;
    }

    public Button getBtnAtendimento() {
        return btnAtendimento;
    }

    public TextFieldString getTxtAa80fone() {
        return txtAa80fone;
    }

    public TextFieldString getTxtAa80email() {
        return txtAa80email;
    }

    public Label getLblCa10ddd2() {
        return lblCa10ddd2;
    }

    public TextFieldNavegacao getNvgCa50CodPrincipal() {
        return nvgCa50CodPrincipal;
    }

    public Label getLblCa50DescrPrincipal() {
        return lblCa50DescrPrincipal;
    }

    public TextFieldNavegacao getNvgAb80Entidade() {
        return nvgAb80Entidade;
    }

    public TextFieldNavegacao getNvgAa80na() {
        return nvgAa80na;
    }

    public TextFieldNavegacao getNvgAa80ni() {
        return nvgAa80ni;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public TextFieldNavegacao getNvgCa50Codigo() {
        return nvgCa50Codigo;
    }

    public Label getLblCa50Descr() {
        return lblCa50Descr;
    }

    public Label getLabelCa10user() {
        return labelCa10user;
    }

    public TextFieldNavegacao getNvgAa30user() {
        return nvgAa30user;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldData getTxtData() {
        return txtData;
    }

    public TextFieldHora getTxtHora() {
        return txtHora;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldString getTxtContato() {
        return txtContato;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldData getTxtDtProxContato() {
        return txtDtProxContato;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldData getTxtDtEncerramento() {
        return txtDtEncerramento;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextArea getTxtDetalhamento() {
        return txtDetalhamento;
    }

    public Button getBtnFazerPedido() {
        return btnFazerPedido;
    }

    public Button getBtnPainelPedidos() {
        return btnPainelPedidos;
    }

    public Button getBtnConsultaDetalhada() {
        return btnConsultaDetalhada;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    public ControleDeNavegacao getControleAb80Entidade() {
        // getObjeto on this control yields the selected Ab80 or null, which is what the checks in
        // the button handlers test for.
        return controleAb80Entidade;
    }

    public ControleDeNavegacao getControleCa50AssuntoPrincipal() {
        return controleCa50AssuntoPrincipal;
    }

    public ControleDeNavegacao getControleCa50AssuntoContato() {
        return controleCa50AssuntoContato;
    }

    public ControleDeNavegacao getControleAa30Usuario() {
        return controleAa30Usuario;
    }
}
