/*
 * Shows a modal dialog of auxiliary point-of-sale operations: a fiscal menu that drives a fiscal
 * printer and NFC-e and SAT devices, a cash-control menu, and a column of buttons that open other
 * task dialogs. The device objects are not built in the constructor but when the window first
 * opens, from the technology named in SPVConfig. Until then, or when no printer results, every
 * fiscal printer action stops at validaTecnologiaCupomFiscal and the three items of the last SAT
 * submenu do nothing. Several device calls run inside MultitecSwingThread wrappers whose stored
 * RetornoECF is read back after iniciaExecucao. A non-empty message in a RetornoECF is shown as a
 * warning, either directly or by turning it into a ValidacaoException. Whether a unit transfer
 * happened is kept in a flag the owner can read after the modal dialog closes.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import sam.business.ecf.ECFFactory;
import sam.business.ecf.ImpressoraFiscal;
import sam.business.ecf.RetornoECF;
import sam.business.ecf.RetornoSAT;
import sam.business.ecf.SAT;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da10;
import sam.vo.spv.SPVConfig;

/**
 * Made modal in the constructor, so setVisible(true) in the owner blocks until dispose, after
 * which the owner can call isExecutouTransferenciaUnidades.
 */
public class SPV0202P1 extends JDialog {
    /**
     * Menu components are created and wired in initComponents; each item calls its own private
     * ...ActionPerformed handler.
     */
    private JMenuBar menuBar;
    private JMenu menuFiscal;
    private JMenuItem menuProgramarAliquota;
    private JMenuItem menuLeituraX;
    private JMenuItem menuFechamento;
    private JMenuItem menuReducaoZ;
    private JMenuItem menuProgramarHorarioVerao;
    private JMenuItem menuInformacoesImpressora;
    private JMenuItem menuCorrigirEstadoErroCupomAberto;
    private JMenuItem menuProgramarFormaPagamento;
    private JMenuItem menuNFPaulista;
    private JMenuItem menuSintegra;
    private JMenuItem menuSPED;
    private JMenu menuNFCePlataformaBematech;
    private JMenuItem menuDadosUltimoDocumentoNFCe;
    private JMenuItem menuChaveAcessoPeloDocumentoNFCe;
    private JMenuItem menuStatusUltimoCancelamentoNFCe;
    private JMenuItem menuProgramarContadorNumDocNFCe;
    private JMenu menuSATPlataformaBematech;
    private JMenuItem menuDadosUltimoDocumentoSAT;
    private JMenu menuSATMultitec;
    private JMenuItem menuConsultarSAT;
    private JMenuItem menuConsultarStatusOperacionalSAT;
    private JMenuItem menuTesteFimAFimSAT;
    private JMenu menuControleDeCaixa;
    private JMenuItem menuSuprimento;
    private JMenuItem menuSangria;
    
    /**
     * The buttons sit in panel1 under a null layout with fixed bounds; the F-keys printed on their
     * labels are bound in configuraTeclasDeAtalho, not by the buttons themselves.
     */
    private Panel panel1;
    private Button btnCancDoc;
    private Button btnTransferenciaEntreUnidades;
    private Button btnConclusaoVendasParaRecebimento;
    private Button btnCaixaFinanceiro;
    private Button btnVales;
    
    /**
     * Supplied by the owner; read in thisWindowOpened to choose the device and passed on to the
     * cancel-document and end-to-end test dialogs.
     */
    private SPVConfig config;
    /**
     * Passed unchanged to the cancel-document dialog only.
     */
    private Da10 da10;
    
    /**
     * Null until thisWindowOpened resolves it, and still null when no technology is configured or
     * the factory returns none; validaTecnologiaCupomFiscal guards each use.
     */
    private ImpressoraFiscal impressoraFiscal;
    /**
     * Created only when impressoraFiscal stayed null and the technology matches the SAT name
     * tested in thisWindowOpened; the last SAT submenu returns silently while it is null.
     */
    private SAT sat;
    
    /**
     * Fetched from RootDAO.factory at the end of initComponents; aa33Dao answers the per-task
     * access checks and ab80Dao loads the Ab80 for the Vales button.
     */
    private Aa33DAO aa33Dao;
    private Ab80DAO ab80Dao;
    
    /**
     * Written only by btnTransferenciaEntreUnidadesActionPerformed, and only ever moves from false
     * to true.
     */
    private boolean executouTransferenciaUnidades;
    
    /**
     * Identifiers supplied by the owner; all four go to the transfer dialog, and ab80id is also
     * used to load the Ab80 for Vales.
     */
    private Long ab36id;
    private Long ab80id;
    private Long ab37id;
    private Long ab20id;

    /**
     * The identifiers are stored before initComponents so every handler sees them.
     * setResizable(false) comes after the components are packed, because the null layout would not
     * move anything on a resize.
     */
    public SPV0202P1(Dialog owner, Da10 da10, SPVConfig config, Long ab36id, Long ab80id, Long ab37id, Long ab20id) {
        super(owner);
        
        this.config = config;
        this.da10 = da10;
        this.ab36id = ab36id;
        this.ab80id = ab80id;
        this.ab37id = ab37id;
        this.ab20id = ab20id;
        
        initComponents();
        
        setModal(true);
        setResizable(false);
    }
    
    /**
     * Builds the menu bar and the button panel with absolute positions and attaches each item and
     * button to its handler. It then sizes the dialog and centres it on its owner, fetches the two
     * DAOs and sets the fonts of two buttons. No device is touched here; that waits for
     * windowOpened.
     */
    private void initComponents() {
    	this.menuBar = new JMenuBar();
    	this.menuFiscal = new JMenu();
    	this.menuProgramarAliquota = new JMenuItem();
    	this.menuLeituraX = new JMenuItem();
    	this.menuFechamento = new JMenuItem();
    	this.menuReducaoZ = new JMenuItem();
    	this.menuProgramarHorarioVerao = new JMenuItem();
    	this.menuInformacoesImpressora = new JMenuItem();
    	this.menuCorrigirEstadoErroCupomAberto = new JMenuItem();
    	this.menuProgramarFormaPagamento = new JMenuItem();
    	this.menuNFPaulista = new JMenuItem();
    	this.menuSintegra = new JMenuItem();
    	this.menuSPED = new JMenuItem();
    	this.menuNFCePlataformaBematech = new JMenu();
    	this.menuDadosUltimoDocumentoNFCe = new JMenuItem();
    	this.menuChaveAcessoPeloDocumentoNFCe = new JMenuItem();
    	this.menuStatusUltimoCancelamentoNFCe = new JMenuItem();
    	this.menuProgramarContadorNumDocNFCe = new JMenuItem();
    	this.menuSATPlataformaBematech = new JMenu();
    	this.menuDadosUltimoDocumentoSAT = new JMenuItem();
    	this.menuSATMultitec = new JMenu();
    	this.menuConsultarSAT = new JMenuItem();
    	this.menuConsultarStatusOperacionalSAT = new JMenuItem();
    	this.menuTesteFimAFimSAT = new JMenuItem();
    	this.menuControleDeCaixa = new JMenu();
    	this.menuSuprimento = new JMenuItem();
    	this.menuSangria = new JMenuItem();
    	this.panel1 = new Panel();
    	this.btnCancDoc = new Button();
    	this.btnTransferenciaEntreUnidades = new Button();
    	this.btnConclusaoVendasParaRecebimento = new Button();
    	this.btnCaixaFinanceiro = new Button();
    	this.btnVales = new Button();

    	//======== this ========
    	setTitle("SPV0202P1 - Opera\u00e7\u00f5es Auxiliares");
    	// Device setup is deferred to the first windowOpened event, so a failure there can show
    	// its message and dispose the dialog that is already visible.
    	addWindowListener(new WindowAdapter() {
    		@Override
			public void windowOpened(WindowEvent e) {
    			thisWindowOpened(e);
    		}
    	});
    	Container contentPane = getContentPane();
    	// Null layout: every child needs explicit bounds, and the preferred sizes computed below
    	// stand in for what a layout manager would report.
    	contentPane.setLayout(null);

    	//======== menuFiscal ========
    	this.menuFiscal.setText("Menu Fiscal");
    	// Alt+F opens this menu, while the Ctrl accelerators on its items work without opening it.
    	this.menuFiscal.setMnemonic('F');

    	//---- menuProgramarAliquota ----
    	this.menuProgramarAliquota.setText("Programar Al\u00edquota");
    	// Ctrl+A. The fiscal accelerators use A, X, D and Z and the cash-control ones use T and S,
    	// so a new Ctrl shortcut must avoid those letters.
    	this.menuProgramarAliquota.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK));
    	this.menuProgramarAliquota.setMnemonic('A');
    	this.menuProgramarAliquota.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuProgramarAliquotaActionPerformed(e);
    		}
    	});
    	this.menuFiscal.add(this.menuProgramarAliquota);

    	//---- menuLeituraX ----
    	this.menuLeituraX.setText("Leitura X");
    	this.menuLeituraX.setMnemonic('X');
    	this.menuLeituraX.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK));
    	this.menuLeituraX.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuLeituraXActionPerformed(e);
    		}
    	});
    	this.menuFiscal.add(this.menuLeituraX);

    	//---- menuFechamento ----
    	this.menuFechamento.setText("Fechamento do Dia");
    	this.menuFechamento.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK));
    	this.menuFechamento.setMnemonic('D');
    	this.menuFechamento.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuFechamentoActionPerformed(e);
    		}
    	});
    	this.menuFiscal.add(this.menuFechamento);

    	//---- menuReducaoZ ----
    	this.menuReducaoZ.setText("Redu\u00e7\u00e3o Z");
    	this.menuReducaoZ.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK));
    	this.menuReducaoZ.setMnemonic('Z');
    	this.menuReducaoZ.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuReducaoZActionPerformed(e);
    		}
    	});
    	this.menuFiscal.add(this.menuReducaoZ);
    	// Separators split the menu into groups: daily reports, then printer setup, then fiscal
    	// file generation, then the NFC-e and SAT submenus.
    	this.menuFiscal.addSeparator();

    	//---- menuProgramarHorarioVerao ----
    	this.menuProgramarHorarioVerao.setText("Programar Hor\u00e1rio de Ver\u00e3o");
    	this.menuProgramarHorarioVerao.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuProgramarHorarioVeraoActionPerformed(e);
    		}
    	});
    	this.menuFiscal.add(this.menuProgramarHorarioVerao);

    	//---- menuInformacoesImpressora ----
    	this.menuInformacoesImpressora.setText("Informa\u00e7\u00f5es da Impressora");
    	this.menuInformacoesImpressora.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuInformacoesImpressoraActionPerformed(e);
    		}
    	});
    	this.menuFiscal.add(this.menuInformacoesImpressora);

    	//---- menuCorrigirEstadoErroCupomAberto ----
    	this.menuCorrigirEstadoErroCupomAberto.setText("Corrigir estado de erro (Cupom Aberto)");
    	this.menuCorrigirEstadoErroCupomAberto.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuCorrigirEstadoErroCupomAbertoActionPerformed(e);
    		}
    	});
    	this.menuFiscal.add(this.menuCorrigirEstadoErroCupomAberto);

    	//---- menuProgramarFormaPagamento ----
    	this.menuProgramarFormaPagamento.setText("Programar Forma de Pagamento");
    	this.menuProgramarFormaPagamento.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuProgramarFormaPagamentoActionPerformed(e);
    		}
    	});
    	this.menuFiscal.add(this.menuProgramarFormaPagamento);
    	this.menuFiscal.addSeparator();

    	//---- menuNFPaulista ----
    	this.menuNFPaulista.setText("NF-Paulista (CAT-52)");
    	this.menuNFPaulista.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuNFPaulistaActionPerformed(e);
    		}
    	});
    	this.menuFiscal.add(this.menuNFPaulista);

    	//---- menuSintegra ----
    	this.menuSintegra.setText("Sintegra");
    	this.menuSintegra.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuSintegraActionPerformed(e);
    		}
    	});
    	this.menuFiscal.add(this.menuSintegra);

    	//---- menuSPED ----
    	this.menuSPED.setText("SPED");
    	this.menuSPED.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuSPEDActionPerformed(e);
    		}
    	});
    	this.menuFiscal.add(this.menuSPED);
    	this.menuFiscal.addSeparator();

    	//======== menuNFCePlataformaBematech ========
    	this.menuNFCePlataformaBematech.setText("NFC-e (Plataforma Bematech)");

    	//---- menuDadosUltimoDocumentoNFCe ----
    	this.menuDadosUltimoDocumentoNFCe.setText("Dados \u00daltimo Documento");
    	this.menuDadosUltimoDocumentoNFCe.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuDadosUltimoDocumentoNFCeActionPerformed(e);
    		}
    	});
    	this.menuNFCePlataformaBematech.add(this.menuDadosUltimoDocumentoNFCe);

    	//---- menuChaveAcessoPeloDocumentoNFCe ----
    	this.menuChaveAcessoPeloDocumentoNFCe.setText("Chave Acesso pelo Documento");
    	this.menuChaveAcessoPeloDocumentoNFCe.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuChaveAcessoPeloDocumentoNFCeActionPerformed(e);
    		}
    	});
    	this.menuNFCePlataformaBematech.add(this.menuChaveAcessoPeloDocumentoNFCe);

    	//---- menuStatusUltimoCancelamentoNFCe ----
    	this.menuStatusUltimoCancelamentoNFCe.setText("Status Cancelamento \u00daltimo Documento Gerado");
    	// The handler name differs from the field name; both refer to the status of the last NFC-e
    	// cancellation.
    	this.menuStatusUltimoCancelamentoNFCe.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuStatusCancelamentoUltimoDocumentoGeradoNFCeActionPerformed(e);
    		}
    	});
    	this.menuNFCePlataformaBematech.add(this.menuStatusUltimoCancelamentoNFCe);

    	//---- menuProgramarContadorNumDocNFCe ----
    	this.menuProgramarContadorNumDocNFCe.setText("Programar Contador (N\u00fam. Doc.)");
    	this.menuProgramarContadorNumDocNFCe.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuProgramarContadorNumDocNFCeActionPerformed(e);
    		}
    	});
    	this.menuNFCePlataformaBematech.add(this.menuProgramarContadorNumDocNFCe);
    	this.menuFiscal.add(this.menuNFCePlataformaBematech);

    	//======== menuSATPlataformaBematech ========
    	this.menuSATPlataformaBematech.setText("SAT (Plataforma Bematech)");

    	//---- menuDadosUltimoDocumentoSAT ----
    	this.menuDadosUltimoDocumentoSAT.setText("Dados \u00daltimo Documento");
    	this.menuDadosUltimoDocumentoSAT.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuDadosUltimoDocumentoSATActionPerformed(e);
    		}
    	});
    	this.menuSATPlataformaBematech.add(this.menuDadosUltimoDocumentoSAT);
    	this.menuFiscal.add(this.menuSATPlataformaBematech);

    	//======== menuSATMultitec ========
    	this.menuSATMultitec.setText("SAT (Multitec)");

    	//---- menuConsultarSAT ----
    	this.menuConsultarSAT.setText("Consultar SAT");
    	this.menuConsultarSAT.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuConsultarSATActionPerformed(e);
    		}
    	});
    	this.menuSATMultitec.add(this.menuConsultarSAT);

    	//---- menuConsultarStatusOperacionalSAT ----
    	this.menuConsultarStatusOperacionalSAT.setText("Consultar Status Operacional");
    	this.menuConsultarStatusOperacionalSAT.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuConsultarStatusOperacionalSATActionPerformed(e);
    		}
    	});
    	this.menuSATMultitec.add(this.menuConsultarStatusOperacionalSAT);

    	//---- menuTesteFimAFimSAT ----
    	this.menuTesteFimAFimSAT.setText("Teste Fim-a-Fim");
    	this.menuTesteFimAFimSAT.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuTesteFimAFimSATActionPerformed(e);
    		}
    	});
    	this.menuSATMultitec.add(this.menuTesteFimAFimSAT);
    	// Added last, so it is the final submenu of the fiscal menu; its items use the sat field
    	// instead of impressoraFiscal.
    	this.menuFiscal.add(this.menuSATMultitec);
    	this.menuBar.add(this.menuFiscal);

    	//======== menuControleDeCaixa ========
    	this.menuControleDeCaixa.setText("Controle de Caixa");
    	// Alt+C opens this menu; its items use Ctrl+T and Ctrl+S.
    	this.menuControleDeCaixa.setMnemonic('C');

    	//---- menuSuprimento ----
    	this.menuSuprimento.setText("Suprimento");
    	this.menuSuprimento.setMnemonic('T');
    	this.menuSuprimento.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_MASK));
    	this.menuSuprimento.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuSuprimentoActionPerformed(e);
    		}
    	});
    	this.menuControleDeCaixa.add(this.menuSuprimento);

    	//---- menuSangria ----
    	this.menuSangria.setText("Sangria");
    	this.menuSangria.setMnemonic('S');
    	this.menuSangria.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK));
    	this.menuSangria.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			menuSangriaActionPerformed(e);
    		}
    	});
    	this.menuControleDeCaixa.add(this.menuSangria);
    	this.menuBar.add(this.menuControleDeCaixa);
    	setJMenuBar(this.menuBar);

    	//======== panel1 ========
    	this.panel1.setLayout(null);

    	//---- btnCancDoc ----
    	this.btnCancDoc.setText("<html><center>Cancelar Documento<br>&lt;F2&gt;</center></html>");
    	this.btnCancDoc.setIgnoreInputVerifier(true);
    	this.btnCancDoc.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			btnCancDocActionPerformed(e);
    		}
    	});
    	this.panel1.add(this.btnCancDoc);
    	// All buttons are 204 wide and 47 high in one column about 5 pixels apart, at y = 6, 58,
    	// 109, 161 and 213. The on-screen order is therefore Cancel, Vales, Transfer, Conclusion,
    	// Caixa, not the order in which they are added.
    	this.btnCancDoc.setBounds(6, 6, 204, 47);

    	//---- btnTransferenciaEntreUnidades ----
    	this.btnTransferenciaEntreUnidades.setText("<html><center>Transfer\u00eancia entre Unidades<br>&lt;F9&gt;</center></html>");
    	this.btnTransferenciaEntreUnidades.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			btnTransferenciaEntreUnidadesActionPerformed(e);
    		}
    	});
    	this.panel1.add(this.btnTransferenciaEntreUnidades);
    	this.btnTransferenciaEntreUnidades.setBounds(6, 109, 204, 47);

    	//---- btnConclusaoVendasParaRecebimento ----
    	this.btnConclusaoVendasParaRecebimento.setText("<html><center>Conclus\u00e3o para Recebimento<br>&lt;F10&gt;</center></html>");
    	// Three buttons get Tahoma bold 12 here; the other two get a font derived from
    	// SwingConstants.FONTE_LABEL_BOLD at the end of initComponents.
    	this.btnConclusaoVendasParaRecebimento.setFont(new Font("Tahoma", Font.BOLD, 12));
    	this.btnConclusaoVendasParaRecebimento.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			btnConclusaoVendasParaRecebimentoActionPerformed(e);
    		}
    	});
    	this.panel1.add(this.btnConclusaoVendasParaRecebimento);
    	this.btnConclusaoVendasParaRecebimento.setBounds(6, 161, 204, 47);

    	//---- btnCaixaFinanceiro ----
    	this.btnCaixaFinanceiro.setText("<html><center>Caixa Financeiro<br>&lt;F12&gt;</center></html>");
    	this.btnCaixaFinanceiro.setFont(new Font("Tahoma", Font.BOLD, 12));
    	this.btnCaixaFinanceiro.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			btnCaixaFinanceiroActionPerformed(e);
    		}
    	});
    	this.panel1.add(this.btnCaixaFinanceiro);
    	this.btnCaixaFinanceiro.setBounds(6, 213, 204, 47);

    	//---- btnVales ----
    	this.btnVales.setText("<html><center>Vales<br>&lt;F8&gt;</center></html>");
    	this.btnVales.setFont(new Font("Tahoma", Font.BOLD, 12));
    	this.btnVales.addActionListener(new ActionListener() {
    		@Override
			public void actionPerformed(ActionEvent e) {
    			btnValesActionPerformed(e);
    		}
    	});
    	this.panel1.add(this.btnVales);
    	this.btnVales.setBounds(6, 58, 204, 47);

    	{ // compute preferred size
    		Dimension preferredSize = new Dimension();
    		// The size is the furthest right and bottom edge of any child. The widest reaches 6 +
    		// 204 = 210 and the lowest is btnCaixaFinanceiro at 213 + 47 = 260, so the panel asks
    		// for 210 by 260 plus its right and bottom insets. Left and top need no inset because
    		// each child's x and y already carry that offset.
    		for(int i = 0; i < this.panel1.getComponentCount(); i++) {
    			Rectangle bounds = this.panel1.getComponent(i).getBounds();
    			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
    			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    		}
    		Insets insets = this.panel1.getInsets();
    		preferredSize.width += insets.right;
    		preferredSize.height += insets.bottom;
    		this.panel1.setMinimumSize(preferredSize);
    		this.panel1.setPreferredSize(preferredSize);
    	}
    	contentPane.add(this.panel1);
    	// These fixed bounds, 216 by 267 at (2, 1), are larger than the computed 210 by 260, so
    	// they, not the preferred size, decide the drawn area.
    	this.panel1.setBounds(2, 1, 216, 267);

    	{ // compute preferred size
    		Dimension preferredSize = new Dimension();
    		// Same rule for the content pane: the panel ends at 2 + 216 = 218 and 1 + 267 = 268,
    		// so pack() receives 218 by 268 plus insets rather than whatever the null-layout pane
    		// would report on its own.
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
    	// pack must come before setLocationRelativeTo so that centring uses the final size.
    	pack();
    	setLocationRelativeTo(getOwner());
    	
    	// Kept in fields so the button handlers reuse the same DAO instances from the shared
    	// factory.
    	aa33Dao = RootDAO.factory.getAa33DAO();
    	ab80Dao = RootDAO.factory.getAb80DAO();
    	
    	// Applied after pack, so this font changes only how the two buttons draw, not their fixed
    	// bounds.
    	Font font = SwingConstants.FONTE_LABEL_BOLD.deriveFont(12f);
		
		this.btnCancDoc.setFont(font);
		this.btnTransferenciaEntreUnidades.setFont(font);
    }
    
    /**
     * Resolves the devices from SPVConfig and then registers the F-key shortcuts; a null
     * technology leaves both devices null. A ValidacaoException is shown as a warning and any
     * other exception goes to the error screen. Either way the dialog is disposed and the
     * shortcuts are never registered.
     */
    private void thisWindowOpened(WindowEvent e) {
    	try {
        	String tecnologiaCupomFiscal = config.getTecnologiaCupomFiscal();
        	
        	if(tecnologiaCupomFiscal != null) {
        		// A null result from the factory is allowed; it is handled by the SAT check below
        		// and by validaTecnologiaCupomFiscal.
        		impressoraFiscal = ECFFactory.getInstance().getImpressoraFiscal(tecnologiaCupomFiscal);
        		
        	}
        	
        	// The SAT path runs only when the factory gave no printer, and the name comparison
        	// ignores case. A technology that yields a printer therefore never gets a sat, even if
        	// its name matches.
        	if(impressoraFiscal == null && tecnologiaCupomFiscal != null 
        			&& tecnologiaCupomFiscal.equalsIgnoreCase("SAT Multitec")) {
        		// All connection settings come from SPVConfig in this fixed argument order; the
        		// resulting sat drives only the last SAT submenu.
        		sat = ProcessoMultitec.factory.getSAT(config.getNomeDLLSAT(), config.getCodigoDeAtivacao(), 
        				config.getSignAC(), config.getNumeroCaixa(), config.getCNPJSoftwareHouse(), 
        				config.getAcessoSAT(), config.getnSerieSAT(), config.getVersaoDadosEntSAT(), 
        				config.getServidorSAT(), config.getPortaSAT());
        		
        	}
    		
            // Reached only after device setup succeeds, so shortcuts exist only on a dialog that
            // stayed open.
            configuraTeclasDeAtalho();
			
		} catch(ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			this.dispose();
			return;
			
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela de Opera\u00e7\u00f5es Auxiliares.");
			this.dispose();
			return;
			
        }
    	
    }
    
    /**
     * Guards every impressoraFiscal action: while the field is null it shows a message and returns
     * false, and each caller then returns early instead of dereferencing it.
     */
    private boolean validaTecnologiaCupomFiscal() {
    	if(impressoraFiscal == null) {
			Mensagem.exibirMensagem("Tecnologia para Cupom Fiscal n\u00e3o definida no SPVConfig.xml ou fun\u00e7\u00e3o n\u00e3o permitida para a escolhida.");
			return false;
    	}
		
		return true;
    	
    }
    
    /**
     * Opens the cancel-document dialog with da10 and config without checking the fiscal
     * technology; reached by the button and by F2.
     */
    private void btnCancDocActionPerformed(ActionEvent e) {
    	try {
    		new SPV0202P1P3(this, this.da10, this.config).setVisible(true);
    		
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao cancelar documento.");
			
		}
    	
    }
    
    /**
     * Loads the Ab80 for ab80id and opens the Vales dialog with its id, its code and the value
     * from getAa80().getAa80na(). A missing record shows a message instead. F8 calls this with a
     * null event, which does no harm because the event is never read.
     */
    private void btnValesActionPerformed(ActionEvent e) {
    	try {
    		Ab80 ab = ab80Dao.get(ab80id, false);
    		
    		if(ab == null) {
    			Mensagem.exibirMensagem("Necess\u00e1rio informar a entidade para consulta de vales.");
    			return;
    		}
    			
    		new SPV0203P5(this, ab.getAb80id(), ab.getAb80codigo(), ab.getAa80().getAa80na(), true).setVisible(true);
    		
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao consultar vales.");
			
		}
    	
    }
    
    private void btnTransferenciaEntreUnidadesActionPerformed(ActionEvent e) {
    	try {
    		// Opens the transfer dialog with all four identifiers; if it throws, the assignment
    		// below is skipped and the flag keeps its previous value.
    		SPV0202P1P2 p = new SPV0202P1P2(this, ab36id, ab80id, ab37id, ab20id);
    		p.setVisible(true);
    		// The flag stays true once any transfer dialog opened from here has transferred, and
    		// isExecutouTransferenciaUnidades reports this value to the owner.
    		executouTransferenciaUnidades = executouTransferenciaUnidades || p.isExecutouTransferenciaUnidades();
    		
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao transferir itens entre unidades.");
			
		}
    	
    }
    
    private void btnConclusaoVendasParaRecebimentoActionPerformed(ActionEvent e) {
    	try {
    		// The access check is keyed by the fully qualified class name of the target task and
    		// the logged user's Aa30 id. The string must be kept in step with the class name.
    		if(!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.spv.SPV0210", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				Mensagem.exibirMensagem("O usu\u00e1rio logado n\u00e3o tem acesso a tarefa SPV0210.");
				return;
			}
    		
    		new SPV0210(this).setVisible(true);
    		
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao concluir vendas para recebimento.");
			
		}
    	
    }
    
    private void btnCaixaFinanceiroActionPerformed(ActionEvent e) {
    	try {
    		// Same access check as the conclusion button, this time for SPV0230.
    		if(!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.spv.SPV0230", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				Mensagem.exibirMensagem("O usu\u00e1rio logado n\u00e3o tem acesso a tarefa SPV0230.");
				return;
			}
    		
    		new SPV0230(this).setVisible(true);
    		
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir caixa financeiro.");
			
		}
    	
    }
    
    /**
	 * Programar aliquotas na impressora fiscal
	 * @param e
	 */
	private void menuProgramarAliquotaActionPerformed(ActionEvent e) {
        // Opens the rate-programming dialog with the printer. ValidacaoException is caught before
        // Throwable so its message appears as a plain warning instead of on the error screen; the
        // other fiscal handlers use the same order.
        try {
    		if(!validaTecnologiaCupomFiscal()) {
    			return;
    			
    		}
    		
			new SPV0202P1P1(this, this.impressoraFiscal).setVisible(true);
			
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			
		} catch (Throwable ex) {
			TelaErro.trataErro(ex, "Erro ao executar programa\u00e7\u00e3o da al\u00edquota.");
        }
        
    }
		
    /**
	 * Emitir leitura X
	 * @param e
	 */
	private void menuLeituraXActionPerformed(ActionEvent e) {
        try {
        	if(!validaTecnologiaCupomFiscal()) {
        		return;
        		
        	}
        	
        	// exibirMensagem with QUESTION returns the chosen option; only YES_OPTION proceeds and
        	// any other answer does nothing.
        	if(Mensagem.exibirMensagem("Deseja emitir leitura X?", TipoMensagem.QUESTION, 1) == JOptionPane.YES_OPTION) {
	        	// Runs through leituraX in a MultitecSwingThread. A non-empty message from the
	        	// device is shown as a warning, while a null return or an empty message counts as
	        	// success.
	        	RetornoECF retornoECF = this.leituraX();
	        	if(retornoECF != null && retornoECF.getMensagens() != null && retornoECF.getMensagens().length() > 0) {
	        		Mensagem.exibirMensagem(retornoECF.getMensagens(), TipoMensagem.WARNING);
	        		
	        	} else {
	        		Mensagem.exibirMensagem("Leitura X emitida com sucesso!");
					
				}
        		
        	}
        	
        } catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			
		} catch (Throwable ex) {
			TelaErro.trataErro(ex, "Erro ao emitir leitura X.");
		}
        
    }
	
	/**
	 * Executar o fechamento do dia da impressora fiscal
	 * @param e
	 */
	private void menuFechamentoActionPerformed(ActionEvent e) {
        try {
        	if(!validaTecnologiaCupomFiscal()) {
        		return;
        		
        	}
        	
        	if(Mensagem.exibirMensagem("Deseja executar fechamento do dia?", TipoMensagem.QUESTION, 1) == JOptionPane.YES_OPTION) {
        		// Same pattern as Leitura X: device messages become a warning, and a null or empty
        		// return counts as success.
        		RetornoECF retornoECF = this.fechamentoDoDia();
        		
	        	if(retornoECF != null && retornoECF.getMensagens() != null && retornoECF.getMensagens().length() > 0) {
	        		Mensagem.exibirMensagem(retornoECF.getMensagens(), TipoMensagem.WARNING);
	        		
	        	} else {
	        		Mensagem.exibirMensagem("Fechamento do dia executado com sucesso!");
					
				}
        		
        	}
        	
        } catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			
		} catch (Throwable ex) {
			TelaErro.trataErro(ex, "Erro ao executar fechamento do dia.");
			
		}
        
    }
	
	/**
	 * Emitir redu\u00e7\u00e3o Z
	 * @param e
	 */
	private void menuReducaoZActionPerformed(ActionEvent e) {
        try {
        	if(!validaTecnologiaCupomFiscal()) {
        		return;
        		
        	}
        	
        	if(Mensagem.exibirMensagem("Deseja emitir a redu\u00e7\u00e3o Z?", TipoMensagem.QUESTION, 1) == JOptionPane.YES_OPTION) {
	        	// Same success-or-warning handling as the other daily reports.
	        	RetornoECF retornoECF = this.reducaoZ();
	        	if(retornoECF != null && retornoECF.getMensagens() != null && retornoECF.getMensagens().length() > 0) {
	        		Mensagem.exibirMensagem(retornoECF.getMensagens(), TipoMensagem.WARNING);
	        		
	        	} else {
	        		Mensagem.exibirMensagem("Redu\u00e7\u00e3o Z emitida com sucesso!");
					
				}
				
        	}
        	
        } catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			
		} catch (Throwable ex) {
			TelaErro.trataErro(ex, "Erro ao emitir a redu\u00e7\u00e3o Z.");
			
		}
        
    }
	
	/**
	 * Programar e desprogramar o hor\u00e1rio de ver\u00e3o na impressora fiscal
	 * @param e
	 */
	private void menuProgramarHorarioVeraoActionPerformed(ActionEvent e) {
        try {
        	if(!validaTecnologiaCupomFiscal()) {
        		return;
        		
        	}
        	
        	// The printer's clock is read before asking, so the operator sees the time that will
        	// move by one hour; its valorRetorno is cast to Date.
        	Date dataImpressora = (Date)this.impressoraFiscal.getDataHoraImpressora().getValorRetorno();
        	StringBuffer msg = new StringBuffer("Data/Hora atual da impressora: " + new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(dataImpressora));
        	msg.append("\n\n").append("Programa e desprograma o hor\u00e1rio de ver\u00e3o.");
        	msg.append("\n").append("Se a impressora j\u00e1 estiver no hor\u00e1rio de ver\u00e3o o mesmo ser\u00e1 desprogramado atrasando o rel\u00f3gio em 1 (uma) hora,\n"
        			+ "caso contr\u00e1rio ser\u00e1 adiantado 1 (uma) hora.");
        	msg.append("\n\n").append("A programa\u00e7\u00e3o do hor\u00e1rio de ver\u00e3o ser\u00e1 realizada somente ap\u00f3s uma Redu\u00e7\u00e3o Z.");
        	msg.append("\n").append("Para desprogramar, somente 1 (uma) hora ap\u00f3s a Redu\u00e7\u00e3o Z e n\u00e3o pode haver movimento na impressora nesse per\u00edodo.");
        	msg.append("\n\n").append("Deseja programar/desprogramar o hor\u00e1rio de ver\u00e3o na impressora?");
        	
        	if(Mensagem.exibirMensagem(msg.toString(), TipoMensagem.QUESTION, 1) == JOptionPane.YES_OPTION) {
        		// programaHorarioVerao toggles the mode; the prompt above explains that an hour is
        		// added or removed depending on the current state.
        		RetornoECF retornoECF = this.impressoraFiscal.programaHorarioVerao();
	        	if(retornoECF != null && retornoECF.getMensagens() != null && retornoECF.getMensagens().length() > 0) {
	        		Mensagem.exibirMensagem(retornoECF.getMensagens(), TipoMensagem.WARNING);
	        		
	        	} else {
	        		Mensagem.exibirMensagem("Hor\u00e1rio de ver\u00e3o programado/desprogramado com sucesso!");
					
				}
        		
        	}
        	
        } catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao programar/desprogramar hor\u00e1rio de ver\u00e3o.");
			
		}
        
    }
	
	/**
	 * Obter informa\u00e7\u00f5es da impressora fiscal
	 * @param e
	 */
	private void menuInformacoesImpressoraActionPerformed(ActionEvent e) {
        try {
        	if(!validaTecnologiaCupomFiscal()) {
        		return;
        		
        	}
        	
        	// Declared final so the anonymous MultitecSwingThread can append to it; execucao fills
        	// it, and it is shown only after iniciaExecucao returns.
        	final StringBuffer msg = new StringBuffer("");
        	
        	MultitecSwingThread mst = new MultitecSwingThread("Aguarde...", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					super.setMensagem("Obtendo informa\u00e7\u00f5es da impressora fiscal");
		        	
		    		// Each of the ten queries is checked with verificaMensagensRetornoECF at once.
		    		// The first one that carries a message throws ValidacaoException, and nothing
		    		// after it is queried or appended.
		    		RetornoECF ret = impressoraFiscal.getModelo();
					verificaMensagensRetornoECF(ret);
		    		String modelo = (String)ret.getValorRetorno();
		    		
		    		ret = impressoraFiscal.getNumeroSerie();
		    		verificaMensagensRetornoECF(ret);
		    		String numeroSerie = (String)ret.getValorRetorno();
		    		
		    		ret = impressoraFiscal.getNumeroCaixa();
		    		verificaMensagensRetornoECF(ret);
		    		Integer numeroCaixa = (Integer)ret.getValorRetorno();
		    		
		    		ret = impressoraFiscal.getVersaoFirmware();
		    		verificaMensagensRetornoECF(ret);
		    		String versaoFirmware = (String)ret.getValorRetorno();
		    		
		    		ret = impressoraFiscal.getVersaoDLL();
		    		verificaMensagensRetornoECF(ret);
		    		String versaoDLL = (String)ret.getValorRetorno();
		    		
		        	ret = impressoraFiscal.getDataMovimento();
					verificaMensagensRetornoECF(ret);
		    		Date dataMovimento = (Date)ret.getValorRetorno();
		    		
		        	ret = impressoraFiscal.getDataHoraImpressora();
					verificaMensagensRetornoECF(ret);
		    		Date dataHoraAtual = (Date)ret.getValorRetorno();
		    		
		    		ret = impressoraFiscal.verificaZPendente();
					verificaMensagensRetornoECF(ret);
		    		Integer reducaoZPendente = (Integer)ret.getValorRetorno();
		    		
		    		ret = impressoraFiscal.getDataHoraUltimaReducaoZ();
					verificaMensagensRetornoECF(ret);
		    		Date dataHoraUltimaReducaoZ = (Date)ret.getValorRetorno();
		    		
		    		ret = impressoraFiscal.verificaModoOperacao();
					verificaMensagensRetornoECF(ret);
		    		Integer modoOperacao = (Integer)ret.getValorRetorno();
		    		
		    		msg.append("Modelo....................: " + modelo);
		    		msg.append("\n").append("N\u00famero de S\u00e9rie.........: " + numeroSerie);
		    		msg.append("\n").append("N\u00famero do Caixa........: " + numeroCaixa);
		    		msg.append("\n").append("Vers\u00e3o do Firmware.....: " + versaoFirmware);
		    		msg.append("\n").append("Vers\u00e3o da DLL............: " + versaoDLL);
		    		// The movement date uses the date-only pattern, while the current time and the
		    		// last Z reduction use the dd/MM/yyyy - HH:mm:ss pattern.
		    		msg.append("\n").append("Data \u00faltimo Movimento.: " + new SimpleDateFormat("dd/MM/yyyy").format(dataMovimento));
		    		msg.append("\n").append("Data/Hora Atual.........: " + new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(dataHoraAtual));
		    		// Only the value 1 maps to Pendente, and 0 or any other integer reads as
		    		// Emitida. Likewise only 1 in modoOperacao reads as normal mode, and every
		    		// other value as technical intervention.
		    		msg.append("\n").append("Redu\u00e7\u00e3o Z................: " + (reducaoZPendente.equals(1) ? "Pendente" : "Emitida"));
		    		msg.append("\n").append("Data/Hora \u00faltima Red. Z: " + new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(dataHoraUltimaReducaoZ));
		    		msg.append("\n").append("Modo de Opera\u00e7\u00e3o......: " + (modoOperacao.equals(1) ? "Modo Normal" : "Interven\u00e7\u00e3o T\u00e9cnica"));
					
					return true;
				}
			};
			mst.iniciaExecucao();
        	
			Mensagem.exibirMensagem(msg.toString());
        	
        } catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao obter informa\u00e7\u00f5es da impressora.");
			
		}
        
    }
	
	private void menuCorrigirEstadoErroCupomAbertoActionPerformed(ActionEvent e) {
        try {
        	if(!validaTecnologiaCupomFiscal()) {
        		return;
        		
        	}
        	
        	if(Mensagem.exibirMensagem("Deseja corrigir o estado de erro da Impressora Fiscal?\n"
        		+ "A Corre\u00e7\u00e3o do estado de erro poder\u00e1 cancelar o cupom, deseja continuar?", 
        		TipoMensagem.QUESTION, 1) == JOptionPane.YES_OPTION) {
        		// The correction is a coupon cancellation on the device, which is why the prompt
        		// warns that correcting the error may cancel it.
        		RetornoECF retornoECF = this.cancelarCupom();
	        	if(retornoECF != null && retornoECF.getMensagens() != null && retornoECF.getMensagens().length() > 0) {
	        		Mensagem.exibirMensagem(retornoECF.getMensagens(), TipoMensagem.WARNING);
	        		
	        	} else {
	        		Mensagem.exibirMensagem("Corre\u00e7\u00e3o efetuada com sucesso!" + "\n" + "Cupom cancelado.");
					
				}
        		
        	}
        	
        } catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        	
        } catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao corrigir estado de erro da impressora (cupom aberto).");
			
		}
        
    }
	
	private void menuProgramarFormaPagamentoActionPerformed(ActionEvent e) {
        try {
        	if(!validaTecnologiaCupomFiscal()) {
        		return;
        		
        	}
        	
        	// Null (cancelled) or empty input is refused first, then anything over 15 characters.
        	// For example, 'Dinheiro' (8) passes and 'Cartao de Credito' (17) is refused. Spaces
        	// are not trimmed, so three spaces pass as three characters.
        	String forma = Mensagem.showInputDialog("Informe a Forma de Pagamento:");
        	if(forma == null || forma.length() == 0) {
        		Mensagem.exibirMensagem("A forma de pagamento n\u00e3o foi informada.");
        		return;
        	}
        	
        	if(forma.length() > 15) {
        		Mensagem.exibirMensagem("A forma de pagamento n\u00e3o pode ter mais do que 15 caracteres.");
        		return;
        	}
        	
        	// A device message becomes a ValidacaoException shown as a warning, and the success
        	// message is then skipped.
        	RetornoECF ret = this.impressoraFiscal.setProgramaFormaPagamento(forma);
			verificaMensagensRetornoECF(ret);
        	
			Mensagem.exibirMensagem("Forma de pagamento programada com sucesso!" + "\n" + forma);
        	
        } catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        	
        } catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao programar forma de pagamento da impressora.");
			
		}
        
    }
	
	/**
	 * NF-Paulista (CAT-52)
	 * @param e
	 */
	private void menuNFPaulistaActionPerformed(ActionEvent e) {
        try {
        	if(!validaTecnologiaCupomFiscal()) {
        		return;
        		
        	}
        	
        	// Each of the three fiscal-file entries opens its own dialog with the printer. They
        	// catch every exception into the error screen, without a separate ValidacaoException
        	// branch.
        	new SPV0202P1P4(this, this.impressoraFiscal).setVisible(true);
        	
        } catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar registros NF Paulista (CAT-52).");
			
		}
        
    }
	
	/**
	 * Sintegra
	 * @param e
	 */
	private void menuSintegraActionPerformed(ActionEvent e) {
        try {
        	if(!validaTecnologiaCupomFiscal()) {
        		return;
        		
        	}
        	
        	new SPV0202P1P5(this, this.impressoraFiscal).setVisible(true);
        	
        } catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar registros Sintegra.");
			
		}
        
    }
	
	/**
	 * SPED
	 * @param e
	 */
	private void menuSPEDActionPerformed(ActionEvent e) {
        try {
        	if(!validaTecnologiaCupomFiscal()) {
        		return;
        		
        	}
        	
        	new SPV0202P1P6(this, this.impressoraFiscal).setVisible(true);
        	
        } catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar registros SPED.");
			
		}
        
    }
	
	/**
	 * Converts a retorno with a non-empty message into a ValidacaoException carrying that text. A
	 * null retorno, or one with a null or empty message, passes silently. It never looks at
	 * getValorRetorno.
	 */
	public void verificaMensagensRetornoECF(RetornoECF ret) throws ValidacaoException {
		if(ret != null && ret.getMensagens() != null && ret.getMensagens().length() > 0) {
			throw new ValidacaoException(ret.getMensagens());
			
		}
		
	}
	
	/**
	 * Runs the Z reduction in a MultitecSwingThread titled 'Aguarde...' with a progress text.
	 * execucao stores the device's RetornoECF with setRetornoDaExecucao, and after iniciaExecucao
	 * returns this method reads it back and casts it.
	 */
	private RetornoECF reducaoZ() throws Exception {
    	MultitecSwingThread mst = new MultitecSwingThread("Aguarde...", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				super.setMensagem("Executando a Redu\u00e7\u00e3o Z");
				setRetornoDaExecucao(impressoraFiscal.reducaoZ());
				return true;
				
			}
			
		};
		mst.iniciaExecucao();
		
		return (RetornoECF)mst.getRetornoDaExecucao();
		
    }
	
	/**
	 * Same wrapper shape as reducaoZ, around impressoraFiscal.leituraX and with its own progress
	 * text.
	 */
	private RetornoECF leituraX() throws Exception {
    	MultitecSwingThread mst = new MultitecSwingThread("Aguarde...", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				super.setMensagem("Executando a leitura X");
				setRetornoDaExecucao(impressoraFiscal.leituraX());
				return true;
			}
		};
		mst.iniciaExecucao();
		
		return (RetornoECF)mst.getRetornoDaExecucao();
    }
	
	/**
	 * Same wrapper shape as reducaoZ, around the day-closing call.
	 */
	private RetornoECF fechamentoDoDia() throws Exception {
    	MultitecSwingThread mst = new MultitecSwingThread("Aguarde...", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				super.setMensagem("Executando o fechamento do dia");
				setRetornoDaExecucao(impressoraFiscal.fechamentoDoDia());
				return true;
				
			}
			
		};
		
		mst.iniciaExecucao();
		
		return (RetornoECF)mst.getRetornoDaExecucao();
    }
	
	/**
	 * Same wrapper shape as reducaoZ, around cancelaCupom; used by the open-coupon error
	 * correction.
	 */
	private RetornoECF cancelarCupom() throws Exception {
    	MultitecSwingThread mst = new MultitecSwingThread("Aguarde...", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				super.setMensagem("Executando cancelamento de cupom");
				setRetornoDaExecucao(impressoraFiscal.cancelaCupom());
				return true;
			}
		};
		mst.iniciaExecucao();
		
		return (RetornoECF)mst.getRetornoDaExecucao();
	}
	
	/**
	 * Opens the supply dialog. A DialogNotValidException ends the action quietly without the error
	 * screen; other exceptions are reported.
	 */
	private void menuSuprimentoActionPerformed(ActionEvent e) {
		try {
			new SPV0312(this).setVisible(true);
			
		} catch(DialogNotValidException ex) {
			return;
		
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela de suprimento.");
			
		}
			
	}
	
	/**
	 * Same handling as menuSuprimentoActionPerformed, for the withdrawal dialog SPV0313.
	 */
	private void menuSangriaActionPerformed(ActionEvent e) {
		try {
			new SPV0313(this).setVisible(true);
			
		} catch(DialogNotValidException ex) {
			return;
		
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela de sangria.");
			
		}
		
	}
	
	private void menuDadosUltimoDocumentoNFCeActionPerformed(ActionEvent e) {
		try {
        	if(!validaTecnologiaCupomFiscal()) {
        		return;
        		
        	}
        	
        	// Five queries run in a fixed order, each checked before its value is cast, so a
        	// device message in any of them stops the sequence and becomes a warning.
        	RetornoECF ret = this.impressoraFiscal.getStatusUltimaNFCe();
			verificaMensagensRetornoECF(ret);
			String status = (String)ret.getValorRetorno();
			
			ret = this.impressoraFiscal.getNumeroCupom();
			verificaMensagensRetornoECF(ret);
			Integer numero = (Integer)ret.getValorRetorno();
			
			ret = this.impressoraFiscal.getNumeroSerieNFCe();
			verificaMensagensRetornoECF(ret);
			String serie = (String)ret.getValorRetorno();
			
			ret = this.impressoraFiscal.getUltimaChaveAcessoNFCe();
			verificaMensagensRetornoECF(ret);
			String chave = (String)ret.getValorRetorno();
			
			ret = this.impressoraFiscal.getProtocoloUltimaNFCe();
			verificaMensagensRetornoECF(ret);
			String protocolo = (String)ret.getValorRetorno();
			
			// The status arrives as a String and is parsed with new Integer, so '05' shows as 5. A
			// non-numeric status raises NumberFormatException, which the general catch sends to
			// the error screen.
			Mensagem.exibirMensagem("Dados da \u00faltima NFC-e"
				+ "\n" + "Status: " + new Integer(status) 
				+ "\n" + "N\u00famero: " + numero + "\n" + "S\u00e9rie: " + serie
				+ "\n" + "Chave: " + chave + "\n" + "Protocolo: " + protocolo);
			
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao obter dados do \u00faltimo documento NFC-e.");
			
		}
		
	}
	
	private void menuChaveAcessoPeloDocumentoNFCeActionPerformed(ActionEvent e) {
        try {
        	if(!validaTecnologiaCupomFiscal()) {
        		return;
        		
        	}
        	
        	// Cancelled or empty input gets a message. parseInt then rejects letters and values
        	// beyond int range, such as '12a' or '99999999999', while '0042' becomes 42 and '-3'
        	// is accepted as -3.
        	String numeroTexto = Mensagem.showInputDialog("Informe o n\u00famero da NFC-e:");
        	if(numeroTexto == null || numeroTexto.length() == 0) {
        		Mensagem.exibirMensagem("O n\u00famero da NFC-e n\u00e3o foi informada.");
        		return;
        		
        	}
        	
        	Integer numero = null;
        	try {
        		numero = Integer.parseInt(numeroTexto);
        		
        	} catch(NumberFormatException ex) {
        		Mensagem.exibirMensagem("O n\u00famero digitado deve ter apenas n\u00fameros.");
				return;
			}
        	
        	// The key for the requested number is read, checked for device messages, and shown
        	// next to that number.
        	RetornoECF ret = this.impressoraFiscal.getChaveAcessoNFCe(numero);
			verificaMensagensRetornoECF(ret);
			String chave = (String)ret.getValorRetorno();
			
			Mensagem.exibirMensagem("Chave de acesso do documento NFC-e " + numero + " : \n" + chave);
			
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			
        } catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao obter chave de acesso pelo documento NFC-e.");
			
		}
		
	}
	
	private void menuStatusCancelamentoUltimoDocumentoGeradoNFCeActionPerformed(ActionEvent e) {
        try {
        	if(!validaTecnologiaCupomFiscal()) {
        		return;
        		
        	}
        	
        	RetornoECF ret = this.impressoraFiscal.getStatusUltimoCancelamentoNFCe();
			verificaMensagensRetornoECF(ret);
			String status = (String)ret.getValorRetorno();
			
			// Parses the status string the same way as the last-document view, with the same
			// NumberFormatException path.
			Mensagem.exibirMensagem("Status de cancelamento da \u00faltima NFC-e gerada : \n" + new Integer(status));
        	
        } catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			
        } catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao obter status de cancelamento do \u00faltimo documento gerado NFC-e.");
			
		}
		
	}
	
	private void menuProgramarContadorNumDocNFCeActionPerformed(ActionEvent e) {
        try {
        	if(!validaTecnologiaCupomFiscal()) {
        		return;
        		
        	}
        	
        	// Same input rules as the access-key lookup; the number entered is the last NFC-e
        	// number the counter is set to.
        	String numeroTexto = Mensagem.showInputDialog("Informe o n\u00famero da \u00faltima NFC-e:");
        	if(numeroTexto == null || numeroTexto.length() == 0) {
        		Mensagem.exibirMensagem("O n\u00famero da NFC-e n\u00e3o foi informada.");
        		return;
        		
        	}
        	
        	Integer numero = null;
        	try {
        		numero = Integer.parseInt(numeroTexto);
        		
        	} catch(NumberFormatException ex) {
        		Mensagem.exibirMensagem("O n\u00famero digitado deve ter apenas n\u00fameros.");
				return;
			}
        	
        	// A message in the return of this call is shown as a warning instead of the success
        	// message below.
        	RetornoECF ret = this.impressoraFiscal.programaContadorNFCe(numero);
			verificaMensagensRetornoECF(ret);
			
			Mensagem.exibirMensagem("Contador (n\u00famero) configurado para : " + numero);
			
        } catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			
        } catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao programar contador (n\u00famero) NFC-e.");
			
		}
		
	}
	
	private void menuDadosUltimoDocumentoSATActionPerformed(ActionEvent e) {
        try {
        	if(!validaTecnologiaCupomFiscal()) {
        		return;
        		
        	}
        	
        	// valorRetorno is an Object[] read by index: 0 is the key, 1 is the CFe number as
        	// Integer, 2 is the SAT number as String. The message lists them in a different order:
        	// number, key, SAT number.
        	RetornoECF ret = this.impressoraFiscal.getUltimasInformacoesSAT();
			verificaMensagensRetornoECF(ret);
			Object[] dados = (Object[])ret.getValorRetorno();
			
			String chave = (String)dados[0];
			Integer numeroCfe = (Integer)dados[1];
			String numeroSat = (String)dados[2];
			
			Mensagem.exibirMensagem("\u00daltimas informa\u00e7\u00f5es SAT"
				+ "\n" + "N\u00fam. CFe: " + numeroCfe + "\n" + "Chave: " + chave + "\n" + "N\u00fam. SAT: " + numeroSat);
			
        } catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			
        } catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao obter dados do \u00faltimo documento SAT.");
			
		}
		
	}
	
	private void menuConsultarSATActionPerformed(ActionEvent e) {
		try {
			// The wait cursor is set before the null check, so the finally block also restores the
			// default cursor when sat is null and the method returns at once.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			if(sat == null) {
				return;
				
			}
			
			// The return-code line always appears. The SEFAZ line is added only when getCod is
			// non-empty, so an empty code gives just the getEEEEE line.
			RetornoSAT ret = sat.consultarSAT();
			String msg = "Consulta de Status efetuada!"
				+ "\n\n" + "C\u00f3digo de retorno: " + ret.getEEEEE() + " - " + ret.getMensagem() + ".";
			if(ret.getCod() != null && ret.getCod().length() > 0) {
				msg += "\n" + "Mensagem SEFAZ: " + ret.getCod() + " - " + ret.getMensagemSEFAZ() + ".";
				
			}
			Mensagem.exibirMensagem(msg);
			
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			
        } catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao consultar SAT.");
			
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			
		}
		
	}
	
	private void menuConsultarStatusOperacionalSATActionPerformed(ActionEvent e) {
        try {
        	// Same cursor handling as Consultar SAT, including the quiet return when sat is null.
        	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        	
        	if(sat == null) {
        		return;
        		
        	}
        	
        	RetornoSAT ret = sat.consultarStatusOperacional();
        	String msg = "Consulta de Status Operacional efetuada!"
				+ "\n\n" + "C\u00f3digo de retorno: " + ret.getEEEEE() + " - " + ret.getMensagem() + ".";
			if(ret.getCod() != null && ret.getCod().length() > 0) {
				msg += "\n" + "Mensagem SEFAZ: " + ret.getCod() + " - " + ret.getMensagemSEFAZ() + ".";
				
			}
        	// Same lines as Consultar SAT, followed by the raw getConteudoRetorno text on a new
        	// line.
        	Mensagem.exibirMensagem(msg + "\n" + ret.getConteudoRetorno());
			
        } catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			
        } catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao consultar status operacional SAT.");
			
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			
		}
		
	}
	
	private void menuTesteFimAFimSATActionPerformed(ActionEvent e) {
		try {
			// With no sat the item does nothing; otherwise the test dialog gets config and sat.
			if(sat == null) {
				return;
				
			}
			
			new SPV0202P1P7(this, this.config, this.sat).setVisible(true);
			
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela para Teste Fim-a-Fim.");
			
		}
		
	}
	
	/**
	 * Binds keys on the root pane with WHEN_IN_FOCUSED_WINDOW, so they fire whichever component in
	 * the dialog has focus: F2 cancel document, F8 Vales, F9 transfer, F10 conclusion, F12
	 * financial cash, Escape disposes. Each binding pairs an InputMap entry with an ActionMap
	 * name, and the two names must match.
	 */
	private void configuraTeclasDeAtalho() {
		InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		
		// The false argument makes the key press, not the release, trigger the action.
		KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0, false);
		AbstractAction action = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCancDocActionPerformed(e);
			}
		};
		inputMap.put(key, "CANCELAR");
		rootPane.getActionMap().put("CANCELAR", action);
		
		// The string form 'F8' also gives the pressed keystroke, matching the other bindings.
		key = KeyStroke.getKeyStroke("F8");
		action = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The null event is fine because btnValesActionPerformed never reads it.
				btnValesActionPerformed(null);
			}
		};
		inputMap.put(key, "CONSULTARVALES");
		rootPane.getActionMap().put("CONSULTARVALES", action);
		
		key = KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0, false);
		action = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				btnTransferenciaEntreUnidadesActionPerformed(ev);
			}
		};
		inputMap.put(key, "TRANSFERENCIAUNIDADES");
		rootPane.getActionMap().put("TRANSFERENCIAUNIDADES", action);
		
		key = KeyStroke.getKeyStroke(KeyEvent.VK_F10, 0, false);
		action = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				btnConclusaoVendasParaRecebimentoActionPerformed(ev);
			}
		};
		inputMap.put(key, "CONCLUSAOVENDASRECEBIMENTO");
		rootPane.getActionMap().put("CONCLUSAOVENDASRECEBIMENTO", action);
		
		key = KeyStroke.getKeyStroke(KeyEvent.VK_F12, 0, false);
		action = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				btnCaixaFinanceiroActionPerformed(ev);
			}
		};
		inputMap.put(key, "CAIXAFINANCEIRO");
		rootPane.getActionMap().put("CAIXAFINANCEIRO", action);
		
		key = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
		action = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Escape only disposes. The transfer flag stays in its field, so
				// isExecutouTransferenciaUnidades still answers after the dialog closes.
				dispose();
			}
		};
		inputMap.put(key, "FECHARTELA");
		rootPane.getActionMap().put("FECHARTELA", action);
		
	}
	
	/**
	 * Reading this after setVisible(true) returns gives the final value, since the modal dialog
	 * blocks that call until it is disposed.
	 */
	public boolean isExecutouTransferenciaUnidades() {
		return executouTransferenciaUnidades;
	}

}
