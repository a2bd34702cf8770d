/*
 * Builds a dialog that collects filters and passes them to SCE0609BO.excluirLancamentos on a
 * background MultitecSwingThread: a material/product choice, an Ab50 code range, a date period, an
 * Ab59 code range and a text code. initComponents lays out every component with absolute bounds
 * and links each pair of navigation fields to a ControleDeNavegacao. It then reads three user
 * parameters, and the first one equal to 1 preselects a radio. windowLoad loads a block date into
 * dataBloqLct, and btnOkActionPerformed checks the dates against it before asking for
 * confirmation. The button lists turn each code range into a where clause when the thread runs.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Color;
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

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0609BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab59;

/**
 * Dialog for the deletion process; all of its state is the component fields plus the DAO and block
 * date declared below.
 */
public class SCE0609 extends TelaProcesso {

    private Panel pnlPeriodo;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Label lblDataInicial;
    private Label lblDataFinal;
    private Button btnOk;
    private Label label1;
    private Label label4;
    private PanelRadioMPS pnlMps;
    private Panel pnlItem;
    private Label lblItemInicial;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label lblItenFinal;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAb50naFinal;
    private Label lblAb50naInicial;
    private ButtonList btlAb50;
    private Label label5;
    private Panel pnlCodMov;
    private Label label2;
    private Label label3;
    private TextFieldNavegacao nvgAb59codigoInicial;
    private TextFieldNavegacao nvgAb59codigoFinal;
    private Label lblAb59descrInicial;
    private Label lblAb59descrFinal;
    private ButtonList btlAb59;
    private Label label6;
    private TextFieldString txtCodAglut;
    /**
     * Navigation controls that tie a code field and its description label to a table; each
     * Inicial/Final pair is linked by ControleDeNavegacao.inicialFinal and shared with a
     * ButtonList.
     */
    private ControleDeNavegacao controleAb50itemInicial;
    private ControleDeNavegacao controleAb50itemFinal;
    private ControleDeNavegacao controleAb59codigoInicial;
    private ControleDeNavegacao controleAb59codigoFinal;
    /**
     * DAO obtained from RootDAO.factory in initComponents and used by windowLoad to read the block
     * date.
     */
    private Ab01DAO ab01Dao;
    /**
     * Stays null until windowLoad finds a DATABLOQLCT value; while null, btnOkActionPerformed
     * skips the block-date checks entirely.
     */
    private Date dataBloqLct = null;

    /**
     * initComponents ends with pack and setLocationRelativeTo, but setBounds runs afterwards and
     * replaces both, so the dialog always opens at (100, 100) with size 680 x 450. Because
     * initComponents can throw ValidacaoCadastroException, the constructor can fail before any of
     * that happens.
     */
    public SCE0609(Frame frame) {
        super(frame);
        setTitle("SCE0609 - Excluir Lançamentos");
        initComponents();
        setBounds(100, 100, 680, 450);
    }

    /**
     * Builds the layout first and then the navigation controls. Radio listeners are registered
     * before the Ab50 controls exist, which works only because the listeners read those fields
     * when fired, and the first programmatic click comes after the controls are assigned. A
     * missing ACESSOMAT, ACESSOPROD or ACESSOSERV parameter throws an unchecked exception out of
     * this method and so out of the constructor.
     */
    protected void initComponents() {

        pnlPeriodo = new Panel();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        lblDataInicial = new Label();
        lblDataFinal = new Label();
        btnOk = new Button();
        label1 = new Label();
        label4 = new Label();
        pnlMps = new PanelRadioMPS();
        pnlItem = new Panel();
        lblItemInicial = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        lblItenFinal = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblAb50naFinal = new Label();
        lblAb50naInicial = new Label();
        btlAb50 = new ButtonList();
        label5 = new Label();
        pnlCodMov = new Panel();
        label2 = new Label();
        label3 = new Label();
        nvgAb59codigoInicial = new TextFieldNavegacao();
        nvgAb59codigoFinal = new TextFieldNavegacao();
        lblAb59descrInicial = new Label();
        lblAb59descrFinal = new Label();
        btlAb59 = new ButtonList();
        label6 = new Label();
        txtCodAglut = new TextFieldString();


        Container contentPane = this.getContentPane();
        // A null layout means every child below is placed by its own setBounds call, and nothing
        // is moved or resized by a layout manager.
        contentPane.setLayout(null);


        pnlPeriodo.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING,
                        TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlPeriodo.setLayout(null);
        pnlPeriodo.add(txtDataInicial);
        // The height comes from the field's preferred size, while the final-date field next to it
        // uses a fixed 20, so the two can differ if the preferred height is not 20.
        txtDataInicial.setBounds(86, 18, 101, txtDataInicial.getPreferredSize().height);
        pnlPeriodo.add(txtDataFinal);
        txtDataFinal.setBounds(290, 18, 101, 20);
        lblDataInicial.setText("Inicial");
        pnlPeriodo.add(lblDataInicial);
        lblDataInicial.setBounds(44, 24, 32, lblDataInicial.getPreferredSize().height);
        lblDataFinal.setText("Final");
        pnlPeriodo.add(lblDataFinal);
        lblDataFinal.setBounds(254, 24, 32, 14);

        // Computes the panel's preferred size as the farthest right and bottom edge of any child
        // plus the right and bottom insets. Left and top insets are not added because child
        // coordinates already start at the panel's corner. Example: the final-date field ends at
        // 290 + 101 = 391, which exceeds the label's 254 + 32 = 286, so width = 391 +
        // insets.right.
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < pnlPeriodo.getComponentCount(); i++) {
            Rectangle bounds = pnlPeriodo.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = pnlPeriodo.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlPeriodo.setMinimumSize(preferredSize);
        pnlPeriodo.setPreferredSize(preferredSize);
        contentPane.add(pnlPeriodo);
        // These fixed bounds decide where the panel actually sits in the null-layout content pane;
        // the preferred size computed above does not change them.
        pnlPeriodo.setBounds(101, 146, 451, 52);


        btnOk.setText("Ok");
        btnOk.setMnemonic('O');
        // Delegates to btnOkActionPerformed, which does all validation and launches the background
        // work.
        btnOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(399, 274, 150, 30);

        label1.setText("<html><center><b>Aten\u00e7\u00e3o. Este programa ir\u00e1 EXCLUIR todos os lan\u00e7amentos efetuados no per\u00edodo abaixo informado.</b></center></html>");
        label1.setHorizontalAlignment(SwingConstants.CENTER);
        contentPane.add(label1);
        label1.setBounds(60, 5, 565, 52);

        // The warning icon is loaded from the classpath relative to the class loader root, so the
        // image must be packaged at that path.
        label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
        contentPane.add(label4);
        label4.setBounds(6, 5, 49, 52);
        contentPane.add(pnlMps);
        pnlMps.setBounds(113, 56, 128, 23);

        pnlItem.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP,
                        new Font("Tahoma", Font.BOLD, 11)));
        pnlItem.setLayout(null);

        lblItemInicial.setText("Inicial");
        pnlItem.add(lblItemInicial);
        lblItemInicial.setBounds(10, 21, 27, 14);
        // Both Ab50 code fields accept at most 15 characters.
        nvgAb50codigoInicial.setMaxLength(15);
        pnlItem.add(nvgAb50codigoInicial);
        nvgAb50codigoInicial.setBounds(47, 15, 135, 20);
        lblItenFinal.setText("Final");
        pnlItem.add(lblItenFinal);
        lblItenFinal.setBounds(10, 49, 22, 14);
        nvgAb50codigoFinal.setMaxLength(15);
        pnlItem.add(nvgAb50codigoFinal);
        nvgAb50codigoFinal.setBounds(47, 43, 135, 20);

        lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlItem.add(lblAb50naFinal);
        lblAb50naFinal.setBounds(186, 43, 204, 20);

        lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlItem.add(lblAb50naInicial);
        lblAb50naInicial.setBounds(186, 15, 204, 20);
        pnlItem.add(btlAb50);
        btlAb50.setBounds(397, 25, 40, 31);

        // Same bounds-plus-insets computation as for the period panel, reusing the preferredSize
        // and insets variables.
        preferredSize = new Dimension();
        for(int i = 0; i < pnlItem.getComponentCount(); i++) {
            Rectangle bounds = pnlItem.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        insets = pnlItem.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlItem.setMinimumSize(preferredSize);
        pnlItem.setPreferredSize(preferredSize);
        contentPane.add(pnlItem);
        pnlItem.setBounds(103, 70, 447, 71);


        label5.setText("<html><center><b>Ap\u00f3s efetuado este processo ser\u00e1 necess\u00e1rio executar a atualiza\u00e7\u00e3o de lan\u00e7amentos para recomposi\u00e7\u00e3o dos saldos, portanto cetifique-se da necessidade deste procedimento.</b></center></html>");
        label5.setForeground(Color.blue);
        contentPane.add(label5);
        label5.setBounds(59, 314, 565, 45);

        pnlCodMov.setBorder(new TitledBorder(null, "C\u00f3digo de Movimenta\u00e7\u00e3o", TitledBorder.LEADING,
                        TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        pnlCodMov.setLayout(null);

        label2.setText("Inicial");
        pnlCodMov.add(label2);
        // Bounds are taken from the label's own preferred size, so changing the text changes its
        // width.
        label2.setBounds(new Rectangle(new Point(12, 24), label2.getPreferredSize()));

        label3.setText("Final");
        pnlCodMov.add(label3);
        label3.setBounds(new Rectangle(new Point(12, 48), label3.getPreferredSize()));

        // Ab59 code fields accept at most 2 characters.
        nvgAb59codigoInicial.setMaxLength(2);
        pnlCodMov.add(nvgAb59codigoInicial);
        nvgAb59codigoInicial.setBounds(52, 18, 44, nvgAb59codigoInicial.getPreferredSize().height);

        nvgAb59codigoFinal.setMaxLength(2);
        pnlCodMov.add(nvgAb59codigoFinal);
        nvgAb59codigoFinal.setBounds(52, 42, 44, nvgAb59codigoFinal.getPreferredSize().height);

        lblAb59descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlCodMov.add(lblAb59descrInicial);
        lblAb59descrInicial.setBounds(98, 18, 296, 20);

        lblAb59descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlCodMov.add(lblAb59descrFinal);
        lblAb59descrFinal.setBounds(98, 42, 296, 20);
        pnlCodMov.add(btlAb59);
        btlAb59.setBounds(400, 24, 41, 31);

        preferredSize = new Dimension();
        for(int i = 0; i < pnlCodMov.getComponentCount(); i++) {
            Rectangle bounds = pnlCodMov.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        insets = pnlCodMov.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlCodMov.setMinimumSize(preferredSize);
        pnlCodMov.setPreferredSize(preferredSize);
        contentPane.add(pnlCodMov);
        pnlCodMov.setBounds(101, 202, 451, 69);

        label6.setText("C\u00f3digo Aglutinador");
        contentPane.add(label6);
        label6.setBounds(new Rectangle(new Point(104, 284), label6.getPreferredSize()));

        // The text code field accepts at most 20 characters and is sent to the business object as
        // entered.
        txtCodAglut.setMaxLength(20);
        contentPane.add(txtCodAglut);
        txtCodAglut.setBounds(201, 280, 150, txtCodAglut.getPreferredSize().height);


        // Runs the same computation over the whole content pane so that pack has a preferred size.
        // Example: label1 ends at 60 + 565 = 625 and label5 at 59 + 565 = 624, so width = 625 +
        // insets.right. label5's bottom at 314 + 45 = 359 is the deepest, so height = 359 +
        // insets.bottom.
        preferredSize = new Dimension();
        for(int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        insets = contentPane.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        contentPane.setMinimumSize(preferredSize);
        contentPane.setPreferredSize(preferredSize);

        // pack sizes the window from that preferred size, but the constructor's later setBounds
        // overrides it.
        pack();
        setLocationRelativeTo(getOwner());

        ab01Dao = RootDAO.factory.getAb01DAO();
        // The service radio is taken off the panel, so the user can only choose between material
        // and product.
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
        // Each time the material or product radio fires, the Ab50 pair is relinked with
        // inicialFinal. The controls are read at click time, so these listeners must not fire
        // before the assignments further down.
        pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
		    @Override
		    public void actionPerformed(ActionEvent e) {
		        ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
		    }
		});
		pnlMps.getRdoProduto().addActionListener(new ActionListener() {
		    @Override
		    public void actionPerformed(ActionEvent e) {
		        ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
		    }
		});
		// Both Ab50 controls use the same clause: an inner join to Aa50 on ab50item = aa50id,
		// followed by the standard where text for Ab50 and the current client-server id, joined
		// with "AND". This is what lets the aa50na column be shown in the label.
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
		        + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		// The radio panel's controllers are registered with each Ab50 control, tying record lookup
		// to the material/product selection.
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		// Binds the code field to column ab50codigo and the description label to aa50na, so
		// looking up a code fills the label from the joined row.
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblAb50naInicial, "aa50na");
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
		        + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblAb50naFinal, "aa50na");

        // Links the two Ab50 controls as a start/end pair before they are handed to the button
        // list.
        ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
        // Each string pairs a column name with its caption, separated by a semicolon. The list
        // receives both controls, and getWhereInicialFinal later builds the range filter from
        // them.
        btlAb50.configurarButtonList(this, "Itens", new String[] {
            "ab50codigo;C\u00f3digo", "aa50na;Descri\u00e7\u00e3o" }, controleAb50itemInicial, controleAb50itemFinal);

        // The Ab59 controls are built from the class alone, with no extra join or where clause,
        // and bind ab59codigo and ab59descr.
        controleAb59codigoInicial = new ControleDeNavegacao(Ab59.class);
        controleAb59codigoInicial.adicionaComponente(nvgAb59codigoInicial, "ab59codigo");
        controleAb59codigoInicial.adicionaComponente(lblAb59descrInicial, "ab59descr");
        controleAb59codigoFinal = new ControleDeNavegacao(Ab59.class);
        controleAb59codigoFinal.adicionaComponente(nvgAb59codigoFinal, "ab59codigo");
        controleAb59codigoFinal.adicionaComponente(lblAb59descrFinal, "ab59descr");
        ControleDeNavegacao.inicialFinal(controleAb59codigoInicial, controleAb59codigoFinal);
        // Three columns are configured here: code, description and ab59mov.
        btlAb59.configurarButtonList(this, "C\u00f3d. Movimenta\u00e7\u00e3o", new String[] {"ab59codigo;C\u00f3digo",
                    "ab59descr;Descri\u00e7\u00e3o", "ab59mov;Movimenta\u00e7\u00e3o" }, controleAb59codigoInicial,
                    controleAb59codigoFinal);

        // All three parameters are read before any choice is made, so a missing one aborts setup
        // even if an earlier one would have decided the radio.
        Decimal acessoMat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
        if(acessoMat == null)
            throw new ValidacaoCadastroException("Par\u00e2metro de Usu\u00e1rio ACESSOMAT n\u00e3o encontrado.");

        Decimal acessoProd= getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
        if(acessoProd == null)
            throw new ValidacaoCadastroException("Par\u00e2metro de Usu\u00e1rio ACESSOPROD n\u00e3o encontrado.");

        Decimal acessoServ= getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
        if(acessoServ == null)
            throw new ValidacaoCadastroException("Par\u00e2metro de Usu\u00e1rio ACESSOSERV n\u00e3o encontrado.");

        // The first parameter whose int value is 1 decides which radio is clicked and focused,
        // with material checked before product. If none equals 1, nothing is clicked and no
        // initial focus component is set. doClick fires the listeners above, which by now can
        // safely use the Ab50 controls.
        if(acessoMat.intValue() == 1) {
            pnlMps.getRdoMaterial().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
        } else if(acessoProd.intValue() == 1) {
            pnlMps.getRdoProduto().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoProduto());
        } else if(acessoServ.intValue() == 1) {
            pnlMps.getRdoServico().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoServico());
        }
        // Tab order runs from the radios through the Ab50 range, period and Ab59 range to the text
        // code and the Ok button.
        super.setFocusOrder(pnlMps.getRdoMaterial(), pnlMps.getRdoProduto(),
                            nvgAb50codigoInicial, nvgAb50codigoFinal,
                            txtDataInicial, txtDataFinal,
                            nvgAb59codigoInicial, nvgAb59codigoFinal,
                            txtCodAglut, btnOk);
    }

    /**
     * Reads the DATABLOQLCT date for "SCE" through the Ab01 DAO. The result may be null, which
     * disables the block-date checks in btnOkActionPerformed.
     */
    protected void windowLoad() {
		dataBloqLct = ab01Dao.findOneDateByCcp("DATABLOQLCT","SCE");
	}

    /**
     * Validates in a fixed order, focusing the offending field and returning at the first failure:
     * initial date present, final date present, then, only when a block date exists, each date
     * strictly after it. After a confirmation the work runs on a MultitecSwingThread, and the
     * dialog closes only when that thread reports success.
     */
    private void btnOkActionPerformed(ActionEvent e) {
        try {
            if(txtDataInicial.getValorDate() == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar a data inicial.", TipoMensagem.INFORMATION);
                txtDataInicial.requestFocus();
                return;
            } else if(txtDataFinal.getValorDate() == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar a data final.", TipoMensagem.INFORMATION);
                txtDataFinal.requestFocus();
                return;
            } else if(dataBloqLct != null) {
            	// compareTo <= 0 rejects a date equal to the block date too. Example: with a block
            	// date of March 31, an initial date of March 31 is refused and April 1 passes. The
            	// final date is checked the same way only after the initial one passes.
            	if(txtDataInicial.getValorDate().compareTo(dataBloqLct) <= 0){
            		Mensagem.exibirMensagem("Data inicial n\u00E3o pode ser menor ou igual a data do bloqueio.", TipoMensagem.INFORMATION);
                    txtDataInicial.requestFocus();
                    return;
            	}else if(txtDataFinal.getValorDate().compareTo(dataBloqLct) <= 0){
            		Mensagem.exibirMensagem("Data final n\u00E3o pode ser menor ou igual a data do bloqueio.", TipoMensagem.INFORMATION);
                    txtDataFinal.requestFocus();
                    return;
            	}
            }
            // 1 = resposta negativa na confirmação
            if(Mensagem.exibirMensagem("Confirma exclus\u00e3o de lan\u00e7amentos?",
                                        TipoMensagem.QUESTION) != JOptionPane.NO_OPTION  ){

                // execucao runs on the thread started by iniciaExecucao. It reads the field values
                // at that moment and passes the thread's control object to the business object
                // before the call.
                MultitecSwingThread threadExcluiLP = new MultitecSwingThread("Aguarde...", true) {
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                       SCE0609BO sce0609BO = ProcessoMultitec.factory.getSCE0609BO();
                       sce0609BO.setControleThread(getControleThread());
                       // Arguments are the selected material/product type, the where clause for
                       // the Ab50 code range, the two dates, the where clause for the Ab59 code
                       // range and the text code string.
                       sce0609BO.excluirLancamentos(
                          pnlMps.getSelectedMPS(),
                          btlAb50.getWhereInicialFinal(),
                          txtDataInicial.getValorDate(),
                          txtDataFinal.getValorDate(),
                          btlAb59.getWhereInicialFinal(),
                          txtCodAglut.getValorString());
                       return true;
                    }
                };

                // Only when iniciaExecucao returns true are the success message shown and the
                // dialog disposed; otherwise the dialog stays open with its inputs intact.
                if(threadExcluiLP.iniciaExecucao()){
                    Mensagem.exibirMensagem("Exclus\u00E3o de lan\u00E7amentos realizada com sucesso!");
                    this.dispose();
                }
            }
        } catch(ValidacaoException e1) {
            Mensagem.exibirMensagem(e1.getMessage() , TipoMensagem.WARNING);
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao excluir lan\u00e7amentos.");
        }
    }


    /**
     * Accessors return the component fields themselves, so callers act on the live components of
     * this dialog.
     */
    public ButtonList getBtlAb50() { return btlAb50; }
    public Button getBtnOk() { return btnOk; }
    public Label getLabel1() { return label1; }
    public Label getLabel4() { return label4; }
    public Label getLabel5() { return label5; }
    public Label getLblAb50naFinal() { return lblAb50naFinal; }
    public Label getLblAb50naInicial() { return lblAb50naInicial; }
    public Label getLblDataFinal() { return lblDataFinal; }
    public Label getLblDataInicial() { return lblDataInicial; }
    public Label getLblItemInicial() { return lblItemInicial; }
    public Label getLblItenFinal() { return lblItenFinal; }
    public TextFieldNavegacao getNvgAb50codigoFinal() { return nvgAb50codigoFinal; }
    public TextFieldNavegacao getNvgAb50codigoInicial() { return nvgAb50codigoInicial; }
    public Panel getPnlItem() { return pnlItem; }
    public PanelRadioMPS getPnlMps() { return pnlMps; }
    public Panel getPnlPeriodo() { return pnlPeriodo; }
    public TextFieldData getTxtDataFinal() { return txtDataFinal; }
    public TextFieldData getTxtDataInicial() { return txtDataInicial; }
    public Panel getPnlCodMov() { return pnlCodMov; }
    public Label getLabel2() { return label2; }
    public Label getLabel3() { return label3; }
    public TextFieldNavegacao getNvgAb59codigoInicial() { return nvgAb59codigoInicial; }
    public TextFieldNavegacao getNvgAb59codigoFinal() { return nvgAb59codigoFinal; }
    public Label getLblAb59descrInicial() { return lblAb59descrInicial; }
    public Label getLblAb59descrFinal() { return lblAb59descrFinal; }
    public ButtonList getBtlAb59() { return btlAb59; }
    public ControleDeNavegacao getControleAb50itemInicial() { return controleAb50itemInicial; }
    public ControleDeNavegacao getControleAb50itemFinal() { return controleAb50itemFinal; }
    public Ab01DAO getAb01Dao() {return ab01Dao;}
    /**
     * Returns null until windowLoad has found a block date.
     */
    public Date getDataBloqLct(){return dataBloqLct;}
}
