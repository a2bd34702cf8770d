/*
 * Builds and runs a Swing form, titled as a service-request screen, that edits one Be20 record
 * through the TelaCadastro life cycle it extends. initComponents lays out five titled panels by
 * absolute pixel positions, fetches three DAOs and binds five ControleDeNavegacao lookups;
 * windowLoad then fills the type combo and reads a parameter string that printing uses. The
 * overridden hooks split the record's round trip: exibirObjeto copies a record into the fields,
 * comporObjeto copies the fields back and takes a new number when the field holds zero,
 * validarRegistro rejects a missing Ab25 or defect text, and comporObjetoBusca builds the lookup
 * clause. operarTela uses the current operation code and the loaded values to lock or open fields,
 * keeps the Be25 block read-only, and decides whether the Cancelar button, which opens a separate
 * dialog, is offered.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be20DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab83;
import sam.vo.smr.Be01;
import sam.vo.smr.Be20;
import sam.vo.smr.Be25;

public class SMR1001 extends TelaCadastro {

	/**
	 * Each component is created in initComponents and placed with absolute bounds, so all of these
	 * fields are null until that call has run.
	 */
	private Panel pnlAtendimento;
	private Panel panel1;
	private Label label3;
	private TextFieldInteger txtBe25num;
	private Label label4;
	private TextFieldData txtBe25data;
	private Label label5;
	private TextFieldHora txtBe25hora;
	private Panel panel2;
	private Label label6;
	private Label label7;
	private TextFieldData txtBe25prevIni;
	private TextFieldHora txtBe25prevIniHora;
	private TextFieldHora txtBe25prevFimHora;
	private TextFieldData txtBe25prevFim;
	private Panel panel3;
	private Label label8;
	private Label label9;
	private TextFieldData txtBe25realIni;
	private TextFieldHora txtBe25realIniHora;
	private TextFieldHora txtBe25realFimHora;
	private TextFieldData txtBe25realFim;
	private Panel pnlMotivo;
	private ScrollPane scrollPane1;
	private TextArea txtBe20defeito;
	private Label lblBe20parada;
	private TextFieldData txtBe20parada;
	private TextFieldHora txtBe20paradaH;
	private Label label2;
	private Panel pnlSolicitacao;
	private Label lblBe20num;
	private TextFieldInteger txtBe20num;
	private Label lblBe20data;
	private TextFieldData txtBe20data;
	private Label lblBe20hora;
	private TextFieldHora txtBe20hora;
	private Label label1;
	private ComboBox cmbBe20tipo;
	private Panel pnlSolicitante;
	private Label labelBe20trab;
	private TextFieldNavegacao nvgBe20trab;
	private TextFieldNavegacao nvgBe20serv;
	private Label labelBe20serv;
	private Label labelBe20bem;
	private TextFieldNavegacao nvgBe20bem;
	private Label labelBe20cc;
	private TextFieldNavegacao nvgBe20cc;
	private Label lblAb83Nome;
	private Label lblBe01descr;
	private Label lblAb20nome;
	private Label lblAb25nome;
	private Label labelDb01un;
	private TextFieldNavegacao nvgBe20un;
	private Label lblAb36descr;
	private JScrollPane scrollPane3;
	private TextArea txtBe01detalhe;
	private Panel pnlCancelamento;
	private TextFieldData txtBe20cancdata;
	private ScrollPane scrollPane2;
	private TextArea txtBe20cancmotivo;
	private Label lblBa10data5;
	private Button btnCancelar;

	/**
	 * One lookup controller per linked entity; each pairs a code field with the labels or text
	 * area that show the matched record, and getObjeto hands the matched entity to comporObjeto.
	 */
	private ControleDeNavegacao controleBe20trab;
	private ControleDeNavegacao controleBe20cc;
	private ControleDeNavegacao controleBe20bem;
	private ControleDeNavegacao controleBe20serv;
	private ControleDeNavegacao controleBe20un;

	/**
	 * Taken from RootDAO.factory near the end of initComponents; windowLoad and comporObjeto call
	 * them, so they must be set before either runs.
	 */
	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	private Be20DAO be20Dao;

	/**
	 * Parameter text read in windowLoad and passed to the print window; it stays null until
	 * windowLoad runs, and also when that lookup throws.
	 */
	private String localIDMSolic = null;
	
	
	/**
	 * Creates new form SMR1001
	 */
    public SMR1001(Frame parent) {
    	
    	// The base form gets a fresh Be20 as its working entity; initComponents has to follow this
    	// call because it uses the base form's content pane, menu and focus helpers.
    	super(parent, new Be20());
        setTitle("SMR1001 - Solicitação de Serviços");
        initComponents();
    }

    /**
     * Creates every component, places it in null-layout panels, sizes the window, then fetches the
     * DAOs, binds the lookups and sets focus rules. The controllers are built last because they
     * are handed components that must already exist.
     */
    protected void initComponents() {
    	
        pnlAtendimento = new Panel();
        panel1 = new Panel();
        label3 = new Label();
        txtBe25num = new TextFieldInteger();
        label4 = new Label();
        txtBe25data = new TextFieldData();
        label5 = new Label();
        txtBe25hora = new TextFieldHora();
        panel2 = new Panel();
        label6 = new Label();
        label7 = new Label();
        txtBe25prevIni = new TextFieldData();
        txtBe25prevIniHora = new TextFieldHora();
        txtBe25prevFimHora = new TextFieldHora();
        txtBe25prevFim = new TextFieldData();
        panel3 = new Panel();
        label8 = new Label();
        label9 = new Label();
        txtBe25realIni = new TextFieldData();
        txtBe25realIniHora = new TextFieldHora();
        txtBe25realFimHora = new TextFieldHora();
        txtBe25realFim = new TextFieldData();
        pnlMotivo = new Panel();
        scrollPane1 = new ScrollPane();
        txtBe20defeito = new TextArea();
        lblBe20parada = new Label();
        txtBe20parada = new TextFieldData();
        txtBe20paradaH = new TextFieldHora();
        label2 = new Label();
        pnlSolicitacao = new Panel();
        lblBe20num = new Label();
        txtBe20num = new TextFieldInteger();
        lblBe20data = new Label();
        txtBe20data = new TextFieldData();
        lblBe20hora = new Label();
        txtBe20hora = new TextFieldHora();
        label1 = new Label();
        cmbBe20tipo = new ComboBox();
        pnlSolicitante = new Panel();
        labelBe20trab = new Label();
        nvgBe20trab = new TextFieldNavegacao();
        nvgBe20serv = new TextFieldNavegacao();
        labelBe20serv = new Label();
        labelBe20bem = new Label();
        nvgBe20bem = new TextFieldNavegacao();
        labelBe20cc = new Label();
        nvgBe20cc = new TextFieldNavegacao();
        lblAb83Nome = new Label();
        lblBe01descr = new Label();
        lblAb20nome = new Label();
        lblAb25nome = new Label();
        labelDb01un = new Label();
        nvgBe20un = new TextFieldNavegacao();
        lblAb36descr = new Label();
        scrollPane3 = new JScrollPane();
        txtBe01detalhe = new TextArea();
        pnlCancelamento = new Panel();
        txtBe20cancdata = new TextFieldData();
        scrollPane2 = new ScrollPane();
        txtBe20cancmotivo = new TextArea();
        lblBa10data5 = new Label();
        btnCancelar = new Button();

        Container contentPane = getContentPane();
        // With a null layout no manager moves anything: each setBounds call alone decides a
        // child's place, and preferred sizes have to be worked out by hand in the blocks below.
        contentPane.setLayout(null);

        pnlAtendimento.setBorder(new TitledBorder(null, "Atendimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlAtendimento.setLayout(null);

        panel1.setBorder(new TitledBorder(null, "Ordem de Serviço", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);

        label3.setText("Número");
        panel1.add(label3);
        // Labels keep their natural size and only their top-left corner is fixed, so longer text
        // widens a label without moving the field beside it.
        label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

        // The number shown in the "Ordem de Serviço" box accepts values up to 999999999, that is
        // nine digits.
        txtBe25num.setMaxValue(999999999L);
        txtBe25num.setExibeDefault(false);
        panel1.add(txtBe25num);
        txtBe25num.setBounds(48, 17, 70, txtBe25num.getPreferredSize().height);

        label4.setText("Data");
        panel1.add(label4);
        label4.setBounds(new Rectangle(new Point(8, 48), label4.getPreferredSize()));

        panel1.add(txtBe25data);
        txtBe25data.setBounds(48, 41, 99, 21);

        label5.setText("Hora");
        panel1.add(label5);
        label5.setBounds(new Rectangle(new Point(8, 72), label5.getPreferredSize()));

        panel1.add(txtBe25hora);
        txtBe25hora.setBounds(48, 65, 43, 21);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The width and height are the furthest right and bottom edges among the children.
            // Here the date field ends at x 48+99=147 and the time field at y 65+21=86, so unless
            // a label reaches further the result is 147 by 86 before insets.
            for(int i = 0; i < panel1.getComponentCount(); i++) {
                Rectangle bounds = panel1.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            // Only the right and bottom insets are added, because the child coordinates already
            // start inside the left and top border area.
            Insets insets = panel1.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel1.setMinimumSize(preferredSize);
            panel1.setPreferredSize(preferredSize);
        }
        pnlAtendimento.add(panel1);
        // These fixed bounds, 154 by 92, are what the box really occupies in its null-layout
        // parent; the preferred size worked out above does not change them.
        panel1.setBounds(7, 13, 154, 92);

        panel2.setBorder(new TitledBorder(null, "Previsão dos Serviços", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel2.setLayout(null);

        label6.setText("Início");
        panel2.add(label6);
        label6.setBounds(new Rectangle(new Point(8, 32), label6.getPreferredSize()));

        label7.setText("Fim");
        panel2.add(label7);
        label7.setBounds(new Rectangle(new Point(8, 66), label7.getPreferredSize()));

        panel2.add(txtBe25prevIni);
        txtBe25prevIni.setBounds(36, 25, 99, 21);

        panel2.add(txtBe25prevIniHora);
        txtBe25prevIniHora.setBounds(139, 25, 43, 21);

        panel2.add(txtBe25prevFimHora);
        txtBe25prevFimHora.setBounds(139, 59, 43, 21);

        panel2.add(txtBe25prevFim);
        txtBe25prevFim.setBounds(36, 59, 99, 21);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same extent rule: the hour fields end at x 139+43=182 and the lower row at y
            // 59+21=80.
            for(int i = 0; i < panel2.getComponentCount(); i++) {
                Rectangle bounds = panel2.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel2.setMinimumSize(preferredSize);
            panel2.setPreferredSize(preferredSize);
        }
        pnlAtendimento.add(panel2);
        // panel1 ends at x 7+154=161, so this box starts one pixel to its right; panel3 below
        // starts at 355, three pixels after this one ends at 352.
        panel2.setBounds(162, 13, 190, 92);

        panel3.setBorder(new TitledBorder(null, "Solicitação Atendida", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel3.setLayout(null);

        label8.setText("Início");
        panel3.add(label8);
        label8.setBounds(new Rectangle(new Point(8, 32), label8.getPreferredSize()));

        label9.setText("Fim");
        panel3.add(label9);
        label9.setBounds(new Rectangle(new Point(8, 66), label9.getPreferredSize()));

        panel3.add(txtBe25realIni);
        txtBe25realIni.setBounds(36, 25, 99, 21);

        panel3.add(txtBe25realIniHora);
        txtBe25realIniHora.setBounds(139, 25, 43, 21);

        panel3.add(txtBe25realFimHora);
        txtBe25realFimHora.setBounds(139, 59, 43, 21);

        panel3.add(txtBe25realFim);
        txtBe25realFim.setBounds(36, 59, 99, 21);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel3.getComponentCount(); i++) {
                Rectangle bounds = panel3.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel3.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel3.setMinimumSize(preferredSize);
            panel3.setPreferredSize(preferredSize);
        }
        pnlAtendimento.add(panel3);
        // This box ends at x 355+190=545, inside the 552-pixel width of the Atendimento panel.
        panel3.setBounds(355, 13, 190, 92);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // One level up, the three inner boxes reach at most x 545 and y 13+92=105, which fits
            // the 552 by 109 bounds given below.
            for(int i = 0; i < pnlAtendimento.getComponentCount(); i++) {
                Rectangle bounds = pnlAtendimento.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlAtendimento.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlAtendimento.setMinimumSize(preferredSize);
            pnlAtendimento.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlAtendimento);
        // The top-level boxes stack by y: Solicitação at 2, Solicitante at 51, Motivo at 232,
        // Atendimento at 456 and Cancelamento at 564, each 552 wide; changing one height means
        // shifting every box beneath it by hand.
        pnlAtendimento.setBounds(3, 456, 552, 109);

        pnlMotivo.setBorder(new TitledBorder(null, "Motivo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlMotivo.setLayout(null);

        // The text area lives inside a scroll pane; the scroll pane, not the text area, is what
        // gets added to the panel and given bounds.
        scrollPane1.setViewportView(txtBe20defeito);

        pnlMotivo.add(scrollPane1);
        scrollPane1.setBounds(7, 15, 537, 172);

        // The date and hour fields after this label are both filled from one stored value in
        // exibirObjeto and joined again in comporObjeto.
        lblBe20parada.setText("Bem parado a partir de: Data");
        pnlMotivo.add(lblBe20parada);
        lblBe20parada.setBounds(7, 202, 142, 14);

        pnlMotivo.add(txtBe20parada);
        txtBe20parada.setBounds(150, 195, 99, 21);

        pnlMotivo.add(txtBe20paradaH);
        txtBe20paradaH.setBounds(281, 195, 43, 21);

        label2.setText("Hora");
        pnlMotivo.add(label2);
        label2.setBounds(new Rectangle(new Point(255, 202), label2.getPreferredSize()));

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlMotivo.getComponentCount(); i++) {
                Rectangle bounds = pnlMotivo.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlMotivo.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlMotivo.setMinimumSize(preferredSize);
            pnlMotivo.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlMotivo);
        pnlMotivo.setBounds(3, 232, 552, 225);

        pnlSolicitacao.setBorder(new TitledBorder(null, "Solicitação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlSolicitacao.setLayout(null);

        lblBe20num.setText("Número");
        pnlSolicitacao.add(lblBe20num);
        lblBe20num.setBounds(10, 27, 37, 14);

        txtBe20num.setWorkLong(false);
        pnlSolicitacao.add(txtBe20num);
        txtBe20num.setBounds(50, 20, 57, 21);

        lblBe20data.setText("Data");
        pnlSolicitacao.add(lblBe20data);
        lblBe20data.setBounds(127, 27, 23, 14);

        pnlSolicitacao.add(txtBe20data);
        txtBe20data.setBounds(153, 20, 99, 21);

        lblBe20hora.setText("Hora");
        pnlSolicitacao.add(lblBe20hora);
        lblBe20hora.setBounds(281, 27, 23, 14);

        pnlSolicitacao.add(txtBe20hora);
        txtBe20hora.setBounds(306, 20, 43, 21);

        label1.setText("Tipo");
        pnlSolicitacao.add(label1);
        label1.setBounds(new Rectangle(new Point(378, 27), label1.getPreferredSize()));

        pnlSolicitacao.add(cmbBe20tipo);
        // The combo spans x 401 to 541, the right end of the Solicitação row.
        cmbBe20tipo.setBounds(401, 20, 140, cmbBe20tipo.getPreferredSize().height);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlSolicitacao.getComponentCount(); i++) {
                Rectangle bounds = pnlSolicitacao.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlSolicitacao.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlSolicitacao.setMinimumSize(preferredSize);
            pnlSolicitacao.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlSolicitacao);
        pnlSolicitacao.setBounds(3, 2, 552, 50);

        pnlSolicitante.setBorder(new TitledBorder(null, "Solicitante", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlSolicitante.setLayout(null);

        labelBe20trab.setText("Trabalhador");
        pnlSolicitante.add(labelBe20trab);
        labelBe20trab.setBounds(new Rectangle(new Point(6, 19), labelBe20trab.getPreferredSize()));

        // Typed code lengths are capped per lookup: 10 for Trabalhador and Bem, 11 for Serviço, 7
        // for Centro Custo and 20 for Unid. Negócio.
        nvgBe20trab.setMaxLength(10);
        pnlSolicitante.add(nvgBe20trab);
        nvgBe20trab.setBounds(74, 13, 99, 20);

        nvgBe20serv.setMaxLength(11);
        pnlSolicitante.add(nvgBe20serv);
        nvgBe20serv.setBounds(74, 36, 107, 20);

        labelBe20serv.setText("Serviço");
        pnlSolicitante.add(labelBe20serv);
        labelBe20serv.setBounds(new Rectangle(new Point(6, 42), labelBe20serv.getPreferredSize()));

        labelBe20bem.setText("Bem");
        pnlSolicitante.add(labelBe20bem);
        labelBe20bem.setBounds(new Rectangle(new Point(6, 115), labelBe20bem.getPreferredSize()));

        nvgBe20bem.setMaxLength(10);
        pnlSolicitante.add(nvgBe20bem);
        nvgBe20bem.setBounds(74, 109, 99, 20);

        labelBe20cc.setText("Centro Custo");
        pnlSolicitante.add(labelBe20cc);
        labelBe20cc.setBounds(new Rectangle(new Point(6, 138), labelBe20cc.getPreferredSize()));

        nvgBe20cc.setMaxLength(7);
        pnlSolicitante.add(nvgBe20cc);
        nvgBe20cc.setBounds(74, 132, 78, 20);

        // The lowered-bevel labels carry no text of their own; the matching controller set up
        // below fills each with the found record's name or description.
        lblAb83Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlSolicitante.add(lblAb83Nome);
        lblAb83Nome.setBounds(175, 13, 370, 20);

        lblBe01descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlSolicitante.add(lblBe01descr);
        lblBe01descr.setBounds(183, 36, 362, 20);

        lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlSolicitante.add(lblAb20nome);
        lblAb20nome.setBounds(154, 132, 391, 20);

        lblAb25nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlSolicitante.add(lblAb25nome);
        lblAb25nome.setBounds(175, 109, 370, 20);

        labelDb01un.setText("Unid. Negócio");
        pnlSolicitante.add(labelDb01un);
        labelDb01un.setBounds(6, 161, 66, 14);

        nvgBe20un.setMaxLength(20);
        pnlSolicitante.add(nvgBe20un);
        nvgBe20un.setBounds(74, 155, 169, 20);

        lblAb36descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlSolicitante.add(lblAb36descr);
        lblAb36descr.setBounds(245, 155, 300, 20);

        // This area receives be01detalhe from the Serviço lookup; operarTela disables it, so users
        // never type in it.
        scrollPane3.setViewportView(txtBe01detalhe);

        pnlSolicitante.add(scrollPane3);
        scrollPane3.setBounds(74, 59, 471, 47);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlSolicitante.getComponentCount(); i++) {
                Rectangle bounds = pnlSolicitante.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlSolicitante.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlSolicitante.setMinimumSize(preferredSize);
            pnlSolicitante.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlSolicitante);
        pnlSolicitante.setBounds(3, 51, 552, 181);

        pnlCancelamento.setBorder(new TitledBorder(null, "Cancelamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlCancelamento.setLayout(null);

        // Cancellation date and reason are display fields here; operarTela disables this whole
        // panel, so their values arrive only through exibirObjeto.
        pnlCancelamento.add(txtBe20cancdata);
        txtBe20cancdata.setBounds(30, 13, 99, 20);

        scrollPane2.setViewportView(txtBe20cancmotivo);

        pnlCancelamento.add(scrollPane2);
        scrollPane2.setBounds(131, 13, 415, 50);

        lblBa10data5.setText("Data");
        pnlCancelamento.add(lblBa10data5);
        lblBa10data5.setBounds(6, 19, 23, 14);

        btnCancelar.setText("Cancelar");
        btnCancelar.setMnemonic('C');
        // The anonymous listener only forwards to btnCancelarActionPerformed, which holds the
        // cancel logic.
        btnCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCancelarActionPerformed(e);
            }
        });
        pnlCancelamento.add(btnCancelar);
        btnCancelar.setBounds(6, 40, 123, 23);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlCancelamento.getComponentCount(); i++) {
                Rectangle bounds = pnlCancelamento.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlCancelamento.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlCancelamento.setMinimumSize(preferredSize);
            pnlCancelamento.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlCancelamento);
        pnlCancelamento.setBounds(3, 564, 552, 69);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // For the content pane the lowest box, Cancelamento, ends at y 564+69=633 and every
            // box ends at x 3+552=555, so the window is packed around 555 by 633 plus the right
            // and bottom insets.
            for(int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack has to come before setLocationRelativeTo, because centering over the owner uses the
        // window's final size.
        pack();

        setLocationRelativeTo(getOwner());
        
        aa131Dao = RootDAO.factory.getAa131DAO();
        ab01Dao = RootDAO.factory.getAb01DAO();
        be20Dao = RootDAO.factory.getBe20DAO();
        
		// Each controller is bound to one entity class and given components along with the
		// property each shows; the navigation field holds the code and the labels show values of
		// the matched record.
		controleBe20trab  = new ControleDeNavegacao(Ab83.class);
		controleBe20trab.adicionaComponente(nvgBe20trab,  "ab83codigo");
		controleBe20trab.adicionaComponente(lblAb83Nome,  "ab83nome");

		controleBe20cc  = new ControleDeNavegacao(Ab20.class);
		controleBe20cc.adicionaComponente(nvgBe20cc,  "ab20codigo");
		controleBe20cc.adicionaComponente(lblAb20nome,  "ab20nome");
		
		controleBe20bem  = new ControleDeNavegacao(Ab25.class);
		controleBe20bem.adicionaComponente(nvgBe20bem,  "ab25codigo");
		controleBe20bem.adicionaComponente(lblAb25nome,  "ab25nome");
		
		// The Serviço lookup feeds three components: code, description label and the detail text
		// area.
		controleBe20serv  = new ControleDeNavegacao(Be01.class);
		controleBe20serv.adicionaComponente(nvgBe20serv,  "be01codigo");
		controleBe20serv.adicionaComponente(lblBe01descr,  "be01descr");
		controleBe20serv.adicionaComponente(txtBe01detalhe,  "be01detalhe");

		controleBe20un  = new ControleDeNavegacao(Ab36.class);
		controleBe20un.adicionaComponente(nvgBe20un,  "ab36codigo");	
		controleBe20un.adicionaComponente(lblAb36descr,  "ab36descr");
		
		
		// Only the request date and time are set to show a default; the Be25 number field was set
		// the other way above.
		txtBe20data.setExibeDefault(true);
		txtBe20hora.setExibeDefault(true);
		
		// Turning on the print menu item leads to executaImprimir, which needs localIDMSolic from
		// windowLoad.
		getMenu().setMenuImprimirEnabled(true);
		
		// Ab25 is registered with the base form as required; validarRegistro also refuses a record
		// with no Ab25 selected.
		setEntidadesObrigatorias(Ab25.class);
		
		// txtBe20num is left out of the focus order because it stays locked except in operation
		// "b", where setFocoComponenteDefault sends focus to it directly.
		setComponenteFocoDefault(txtBe20data);
		setFocusOrder(txtBe20data, txtBe20hora, cmbBe20tipo, nvgBe20trab, nvgBe20serv, 
		nvgBe20bem, nvgBe20cc, nvgBe20un, txtBe20defeito, txtBe20parada, txtBe20paradaH);
    }

	/**
	 * Fills the type combo with the entries aa131Dao returns for "be20tipo", then reads the
	 * parameter string. A failure in the second step is shown through TelaErro and leaves
	 * localIDMSolic null; the combo load has no catch here, so its exceptions pass to the caller.
	 */
	@Override
	protected void windowLoad() {
		
		cmbBe20tipo.addItens(aa131Dao.findLegendaByNome("be20tipo"));
											 
		try {
			localIDMSolic = ab01Dao.findOneStringByCcp("LOCALIDMSOLIC", "SMR");
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao selecionar parâmetro 'LOCALIDMSOLIC - SMR'.");
		}
	}
	
	/**
	 * Re-applies the enablement rules from the operation code and the values now in the fields, so
	 * its result depends on exibirObjeto having filled them; btnCancelarActionPerformed calls it
	 * again after the cancel dialog.
	 */
	@Override
	protected void operarTela() {
		
		txtBe01detalhe.setHabilitado(false);
		
		txtBe20num.setHabilitado(false);
		
		// Both panels are disabled as a whole: the Be25 data and the cancellation fields are never
		// editable on this form.
		pnlAtendimento.setHabilitado(false);
		pnlCancelamento.setHabilitado(false);
		
        // Cancelling is offered only while viewing ("c") a request that has no order-of-service
        // number and no cancellation date. Once a Be25 exists, the button stays disabled.
        if (super.getOperacao().equals("c") && txtBe25num.getValorInteger() == null
        		&& txtBe20cancdata.getValorDate() == null)
        	btnCancelar.setHabilitado(true);
        else
        	btnCancelar.setHabilitado(false);
        
		// In operation "a" a record that has a cancellation date is refused: the message appears
		// and the base form's executaCancelar runs, which is a different action from the Cancelar
		// button.
		if (super.getOperacao().equalsIgnoreCase("a") && txtBe20cancdata.getValorDate() != null) {
			Mensagem.exibirMensagem("Solicitação não pode ser alterada pois foi cancelada.", TipoMensagem.INFORMATION);
			super.executaCancelar();
		}
		
		// The number is locked again for every operation here, even after the earlier disable, and
		// only the "b" branch below reopens it.
		txtBe20num.setHabilitado(false);
		txtBe20num.setEditable(false);
        
        // In "b" the number becomes the typed key and the date is cleared, so comporObjetoBusca
        // searches by number alone unless the user types a date.
        if ( super.getOperacao().equalsIgnoreCase("b") ) {
        	txtBe20num.setHabilitado(true);
        	txtBe20num.setEditable(true);
	        txtBe20num.requestFocus();
	        txtBe20data.setValor(null);
        }
        
	}
	
	/**
	 * Copies a loaded Be20 into the fields. Each linked entity reaches its controller by id only,
	 * and a missing link passes null, which clears that lookup's components.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		
		Be20 be = (Be20) multitec;
		
		txtBe20num.setValor(be.getBe20num());
		txtBe20data.setValor(be.getBe20data());
		txtBe20hora.setValor(be.getBe20hora());
		// The type is selected by the leading part of the item text; comporObjeto reads it back
		// with getStartNumber(1), so the two calls pair up on that prefix.
		cmbBe20tipo.setSelectedByStartText(be.getBe20tipo(), 1);
		
		controleBe20trab.setObjetoIdTextFieldNavegacao(be.getAb83() == null? null: be.getAb83().getAb83id());
		controleBe20cc.setObjetoIdTextFieldNavegacao(be.getAb20() == null? null: be.getAb20().getAb20id());
		controleBe20bem.setObjetoIdTextFieldNavegacao(be.getAb25() == null? null: be.getAb25().getAb25id());
		controleBe20serv.setObjetoIdTextFieldNavegacao(be.getBe01() == null? null: be.getBe01().getBe01id());
		controleBe20un.setObjetoIdTextFieldNavegacao(be.getAb36() == null? null: be.getAb36().getAb36id());
		
		txtBe20defeito.setValor(be.getBe20defeito());
		// The same Date goes to the date field and the hour field, each showing its own part of
		// it; comporObjeto joins the two parts again.
		txtBe20parada.setValor(be.getBe20parada());
		txtBe20paradaH.setValor(be.getBe20parada());

		txtBe20cancdata.setValor(be.getBe20cancdata());
		txtBe20cancmotivo.setValor(be.getBe20cancmotivo());

		// txtNivel comes from the base form; its value round-trips through setBe20nv in
		// comporObjeto.
		txtNivel.setValor(be.getBe20nv());
		
		// With no Be25 linked, all eleven Atendimento fields below get null, which also leaves
		// txtBe25num empty, one of the conditions operarTela needs to offer Cancelar.
		Be25 be25 = be.getBe25();
		
		txtBe25num.setValor   (be25 == null? null: be25.getBe25num());
		txtBe25data.setValor  (be25 == null? null: be25.getBe25data());
		txtBe25hora.setValor  (be25 == null? null: be25.getBe25hora());
		// Like the parada fields, each Be25 Date feeds both a date field and an hour field.
		txtBe25prevIni.setValor    (be25 == null? null: be25.getBe25previni());
		txtBe25prevIniHora.setValor(be25 == null? null: be25.getBe25previni());
		txtBe25prevFim.setValor    (be25 == null? null: be25.getBe25prevfim());
		txtBe25prevFimHora.setValor(be25 == null? null: be25.getBe25prevfim());
		txtBe25realIni.setValor    (be25 == null? null: be25.getBe25realini());
		txtBe25realIniHora.setValor(be25 == null? null: be25.getBe25realini());
		txtBe25realFim.setValor    (be25 == null? null: be25.getBe25realfim());
		txtBe25realFimHora.setValor(be25 == null? null: be25.getBe25realfim());
		
	}
	
	/**
	 * Checks run in order and the first failure is thrown, so a record missing both the Ab25 and
	 * the defect text reports only the Ab25. The second argument names the field the message
	 * belongs to.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        
        if ( controleBe20bem.getObjeto() == null ) {
            throw new ValidacaoCadastroException("Necessário informar o bem patrimonial.", "be20bem");
        }
        else if ( txtBe20defeito.getValorString() == null ) {
            throw new ValidacaoCadastroException("Necessário informar o defeito apresentado", "be20defeito");
        }
		
	}
	
	/**
	 * Copies the fields back into the working Be20. The number is read before anything else
	 * because a zero there triggers the DAO call for the next free number.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {

		Be20 be = (Be20) multitec;
		
		Integer be20numInteger = txtBe20num.getValorInteger();
        
		// a zero number means a new request: take the next free one
        if ( be20numInteger.intValue() == 0 )
			be20numInteger = be20Dao.findProxNumeroSolicitacao();
		
		be.setBe20num         ( be20numInteger             );
		be.setBe20data        ( txtBe20data.getValorDate() );
		be.setBe20hora        ( txtBe20hora.getValorTime() );
		// The type is stored as the number at the start of the selected item, matching how
		// exibirObjeto selects it.
		be.setBe20tipo        ( cmbBe20tipo.getStartNumber(1) );
		
		// Each link is whatever entity its controller currently holds; an empty lookup gives null.
		be.setAb83( (Ab83)  controleBe20trab.getObjeto() );
		be.setAb20( (Ab20)  controleBe20cc.getObjeto() );
		be.setAb25( (Ab25)  controleBe20bem.getObjeto() );
		be.setBe01( (Be01)  controleBe20serv.getObjeto() );
		be.setAb36( (Ab36)  controleBe20un.getObjeto() );
		
		be.setBe20defeito     ( txtBe20defeito.getValorString()   );
		be.setBe20cancdata    ( txtBe20cancdata.getValorDate() );
		be.setBe20cancmotivo  ( txtBe20cancmotivo.getValorString() );
		
		// The date's calendar and the hour field's minute count are combined by
		// MetodosDiversos.getTimeInMillis into the single stored value that exibirObjeto later
		// splits back across both fields.
		be.setBe20parada(MetodosDiversos.getTimeInMillis(txtBe20parada.getValorCalendar(), txtBe20paradaH.getValorQtdMinutos().intValue()));

		// The company entity is taken from the system variables by the name the Be20 itself
		// reports.
		be.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(be.getNomeEmpCentralizadora()));
		
		// Stamped from the base form's last-change value on every save.
		be.setBe20du( super.getDataUsrUltimaAlteracao() );
		
		// The logged-in user is stored only for operation "i"; other operations leave Aa30
		// untouched here.
		if ( super.getOperacao().equals("i") ) {
			be.setAa30( getVariaveisDoSistema().getUsuarioLogado() );
		}
		
		be.setBe20nv(txtNivel.getValorInteger());
	}
	
	/**
	 * In operation "b" focus goes to the number field that operarTela has just unlocked; every
	 * other operation falls back to the base default, txtBe20data.
	 */
	@Override
	protected void setFocoComponenteDefault() {
		
		if ( super.getOperacao().equalsIgnoreCase("b") ) {
				txtBe20num.requestFocus();
		}
		else {
            super.setFocoComponenteDefault();
        }
	}
	
    /**
     * With 15 typed and the date empty, the clause is "be20num = :num " plus what
     * RootDAO.getWhereEmpresa returns for Be20 with "AND", and num is bound to 15; a typed date
     * appends "AND be20data = :data" with that date bound.
     */
    @Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec multitec) {
		
		Integer be20num = txtBe20num.getValorInteger();
		Date be20data = txtBe20data.getValorDate();
		
		ParametrosWhere wh;

		String where = "be20num = :num " 
			+ RootDAO.getWhereEmpresa("AND", Be20.class, getIdClientServer());
		
		wh = ParametrosWhere.createWhere(where, "num", be20num);
		
		if (be20data != null)
			wh.addWhere("AND", "be20data = :data", "data", be20data);
		
		return wh;
	}
	
	/**
	 * Opens the print window with this form and the parameter read in windowLoad, which may be
	 * null.
	 */
	@Override
	protected void executaImprimir() {
    	
		new SMR1001L1(this, localIDMSolic).setVisible(true);
        
	}
	
	/**
	 * Shows the cancel dialog for the current record, then runs executaAtualizar and operarTela so
	 * the button and panels are re-evaluated from the fields as they now stand. Any exception
	 * along the way is shown by TelaErro with the task name.
	 */
	private void btnCancelarActionPerformed(ActionEvent e) {
		
		try {
			new SMR1001P1(this, (Be20) getRegistro()).setVisible(true);
			executaAtualizar();
			operarTela();
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao executar tarefa - Cancelar Solicitação.");
		}
	}
	
	/**
	 * The accessors return the live component instances, so any caller holding this form can read
	 * or change what it shows.
	 */
	public TextFieldInteger getTxtBe20num() {
		return txtBe20num;
	}
	
	public TextFieldData getTxtBe20data() {
		return txtBe20data;
	}

	public Panel getPnlCancelamento() {
		return pnlCancelamento;
	}
	
	public Button getBtnCancelar() {
		return btnCancelar;
	}
	
	/**
	 * A date in this field disables Cancelar and makes operation "a" back out.
	 */
	public TextFieldData getTxtBe20cancdata() {
		return txtBe20cancdata;
	}
	
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	
	public TextArea getTxtBe20cancmotivo() {
		return txtBe20cancmotivo;
	}
	
	public Label getLblBa10data5() {
		return lblBa10data5;
	}
	
	public Label getLabelDb01un() {
		return labelDb01un;
	}
	
	public TextFieldNavegacao getNvgBe20un() {
		return nvgBe20un;
	}
	
	public Label getLblAb36descr() {
		return lblAb36descr;
	}
	
	/**
	 * Null until windowLoad has run, and also after a failed parameter lookup.
	 */
	public String getLocalIDMSolic() {
		return localIDMSolic;
	}
	
	public TextFieldHora getTxtBe20hora() {
		return txtBe20hora;
	}
	
	public TextFieldNavegacao getNvgBe20trab() {
		return nvgBe20trab;
	}
	
	public TextFieldNavegacao getNvgBe20cc() {
		return nvgBe20cc;
	}

	public TextFieldNavegacao getNvgBe20bem() {
		return nvgBe20bem;
	}

	public TextFieldNavegacao getNvgBe20serv() {
		return nvgBe20serv;
	}

	public Panel getPnlAtendimento() {
		return pnlAtendimento;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel3() {
		return label3;
	}

	/**
	 * operarTela checks this field: Cancelar is offered only while it holds no number.
	 */
	public TextFieldInteger getTxtBe25num() {
		return txtBe25num;
	}
	
	public Label getLabel4() {
		return label4;
	}

	public TextFieldData getTxtBe25data() {
		return txtBe25data;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldHora getTxtBe25hora() {
		return txtBe25hora;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtBe25prevIni() {
		return txtBe25prevIni;
	}

	public TextFieldHora getTxtBe25prevIniHora() {
		return txtBe25prevIniHora;
	}

	public TextFieldHora getTxtBe25prevFimHora() {
		return txtBe25prevFimHora;
	}

	public TextFieldData getTxtBe25prevFim() {
		return txtBe25prevFim;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldData getTxtBe25realIni() {
		return txtBe25realIni;
	}

	public TextFieldHora getTxtBe25realIniHora() {
		return txtBe25realIniHora;
	}

	public TextFieldHora getTxtBe25realFimHora() {
		return txtBe25realFimHora;
	}

	public TextFieldData getTxtBe25realFim() {
		return txtBe25realFim;
	}

	public Panel getPnlMotivo() {
		return pnlMotivo;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtBe20defeito() {
		return txtBe20defeito;
	}

	public Label getLblBe20parada() {
		return lblBe20parada;
	}

	/**
	 * Paired with getTxtBe20paradaH; the two fields hold the parts of one stored value.
	 */
	public TextFieldData getTxtBe20parada() {
		return txtBe20parada;
	}

	public TextFieldHora getTxtBe20paradaH() {
		return txtBe20paradaH;
	}

	public Label getLabel2() {
		return label2;
	}

	public Panel getPnlSolicitacao() {
		return pnlSolicitacao;
	}

	public Label getLblBe20num() {
		return lblBe20num;
	}

	public Label getLblBe20data() {
		return lblBe20data;
	}

	public Label getLblBe20hora() {
		return lblBe20hora;
	}

	public Label getLabel1() {
		return label1;
	}

	/**
	 * The combo's items come from windowLoad, so before it runs the combo is empty.
	 */
	public ComboBox getCmbBe20tipo() {
		return cmbBe20tipo;
	}

	public Panel getPnlSolicitante() {
		return pnlSolicitante;
	}

	public Label getLabelBe20trab() {
		return labelBe20trab;
	}

	public Label getLabelBe20serv() {
		return labelBe20serv;
	}

	public Label getLabelBe20bem() {
		return labelBe20bem;
	}

	public Label getLabelBe20cc() {
		return labelBe20cc;
	}

	public Label getLblAb83Nome() {
		return lblAb83Nome;
	}

	public Label getLblBe01descr() {
		return lblBe01descr;
	}

	public Label getLblAb20nome() {
		return lblAb20nome;
	}

	/**
	 * Filled by controleBe20bem from ab25nome whenever a Bem code is matched.
	 */
	public Label getLblAb25nome() {
		return lblAb25nome;
	}
	
}
