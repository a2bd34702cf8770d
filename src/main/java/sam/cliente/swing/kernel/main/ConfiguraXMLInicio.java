/*
 * A startup window for editing the configuration file config/SAM.xml, found relative to the
 * working directory. The file holds the update root directory, a web-update flag, a customization
 * flag with its class path, and a grid of database connections. When the window first opens,
 * loadXML reads the file with XStream into a ConfiguracaoInicial and fills the controls; if there
 * is no file, it starts one blank row. Generating validates the input, turns each grid row into a
 * ConnectionBroken, overwrites the file, clears the static factories and hands control to the next
 * screen. Cancelling ends the process.
 */
package sam.cliente.swing.kernel.main;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaSenha;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0150;
import sam.cliente.swing.tarefas.cas.CAS0152;
import sam.cliente.swing.tarefas.samdic.DuplicarBancoDeDados;
import sam.dao.kernel.RootDAO;
import sam.kernel.ConfiguracaoInicial;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.types.ConnectionBroken;
import sam.vo.VariaveisDoSistemaVO;

/**
 * Grid columns are found by their display names, so every name given in setNome must match,
 * character for character, the strings later passed to setValueAt, getValorString, getValorBoolean
 * and editarCelula.
 */
public class ConfiguraXMLInicio extends JFrame {
	private JLabel label1;
	private TextFieldArquivo txtDirAtualiza;
	private JCheckBox chkWeb;
	private Panel panel1;
	private ScrollPane scrollPane1;
	private Spread sprXml;
	private Button btnGerar;
	private Button btnCancelar;
	private JButton btnDuplicar;
	private JCheckBox chkCustom;
	private TextFieldString txtCustom;
	private JLabel label2;
	
	private XStream xstream;
	
	/**
	 * The frame handed to CAS0152 once the file has been written; main supplies a CAS0150.
	 */
	private Frame proximaTela;

	public ConfiguraXMLInicio(Frame proximaTela) {
		super();
		
		
		// Closing this window ends the whole JVM, just as Cancel does.
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		setLocationRelativeTo(null);
		
		this.proximaTela = proximaTela;
		
		initComponents();
		
		// This must come after initComponents, because the button is only created there. Since it
		// is hidden, the duplicate action cannot be reached from this screen.
		btnDuplicar.setVisible(false);
	}
	
	/**
	 * When customization is turned off, the class path field is disabled and cleared. btnGerar
	 * then saves an empty string rather than a stale path.
	 */
	private void chkCustomItemStateChanged(ItemEvent e) {
		
		try{
			txtCustom.setHabilitado(chkCustom.isSelected());
			
			if(!chkCustom.isSelected())
				txtCustom.setText(""); //$NON-NLS-1$
			
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao selecionar customização"); //$NON-NLS-1$
		}
		
	}
	
	/**
	 * The layout is absolute (null layout managers), so every child gets explicit bounds. Each
	 * preferred-size block afterwards covers its children by hand.
	 */
	protected void initComponents() {
		label1 = new JLabel();
		txtDirAtualiza = new TextFieldArquivo();
		chkWeb = new JCheckBox();
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprXml = new Spread();
		btnGerar = new Button();
		btnCancelar = new Button();
		btnDuplicar = new JButton();
		chkCustom = new JCheckBox();
		txtCustom = new TextFieldString();
		label2 = new JLabel();
		
		setTitle("Gerador de Arquivo de Configura\u00e7\u00e3o do SAM3"); //$NON-NLS-1$
		Container contentPane = getContentPane();
		contentPane.setLayout(null);
		
		// ---- label1 ----
		label1.setText("Diret\u00f3rio Raiz das Atualiza\u00e7\u00f5es"); //$NON-NLS-1$
		contentPane.add(label1);
		label1.setBounds(6, 9, 170, label1.getPreferredSize().height);
		contentPane.add(txtDirAtualiza);
		txtDirAtualiza.setBounds(176, 6, 501, txtDirAtualiza.getPreferredSize().height);
		
		// ---- chkWeb ----
		chkWeb.setText("Conectar na Internet para localizar atualiza\u00e7\u00f5es"); //$NON-NLS-1$
		contentPane.add(chkWeb);
		chkWeb.setBounds(682, 7, 330, chkWeb.getPreferredSize().height);
		
		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Bancos de Dados acessiveis", TitledBorder.LEADING, TitledBorder.TOP)); //$NON-NLS-1$
			panel1.setLayout(null);
			
			// ======== scrollPane1 ========
			{
				scrollPane1.setViewportView(sprXml);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(5, 19, 993, 456);
			
			// ---- btnGerar ----
			btnGerar.setText("Gerar Arquivo"); //$NON-NLS-1$
			btnGerar.setMnemonic('G');
			btnGerar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnGerarActionPerformed(e);
				}
			});
			panel1.add(btnGerar);
			btnGerar.setBounds(842, 480, btnGerar.getPreferredSize().width, 20);
			
			// ---- btnCancelar ----
			btnCancelar.setText("Cancelar"); //$NON-NLS-1$
			btnCancelar.setMnemonic('C');
			btnCancelar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnCancelarActionPerformed(e);
				}
			});
			panel1.add(btnCancelar);
			btnCancelar.setBounds(926, 480, 75, 20);
			
			// ---- btnDuplicar ----
			btnDuplicar.setText("Duplicar Banco de Dados"); //$NON-NLS-1$
			btnDuplicar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnDuplicarActionPerformed(e);
				}
			});
			panel1.add(btnDuplicar);
			btnDuplicar.setBounds(5, 478, 153, btnDuplicar.getPreferredSize().height);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the furthest right edge and bottom edge of any child, plus
				// the right and bottom insets. For example, btnCancelar ends at 926+75=1001 across
				// and 480+20=500 down, which beats scrollPane1's 5+993=998 across.
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(6, 61, 1006, 505);
		
		// ---- chkCustom ----
		chkCustom.setText("Habilita customiza\u00e7\u00e3o neste terminal"); //$NON-NLS-1$
		chkCustom.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkCustomItemStateChanged(e);
			}
		});
		contentPane.add(chkCustom);
		chkCustom.setBounds(6, 34, 201, chkCustom.getPreferredSize().height);
		contentPane.add(txtCustom);
		txtCustom.setBounds(473, 33, 531, txtCustom.getPreferredSize().height);
		
		// ---- label2 ----
		label2.setText("Caminho da classe de inicializa\u00e7\u00e3o da customiza\u00e7\u00e3o"); //$NON-NLS-1$
		contentPane.add(label2);
		label2.setBounds(222, 36, 255, label2.getPreferredSize().height);
		
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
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
		setSize(1025, 605);
		setLocationRelativeTo(getOwner());
		
		// The chooser picks directories only. The empty extension list means no file-type filter
		// is applied.
		txtDirAtualiza.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
		txtDirAtualiza.setExtensoesPermitidas(new String[]{});
		txtDirAtualiza.setDescricao("Diretórios"); //$NON-NLS-1$
		
		xstream = new XStream(new DomDriver());
		// XStream only rebuilds classes it allows. This wildcard permits the sam package and all
		// of its subpackages, which fromXML needs for ConfiguracaoInicial and ConnectionBroken.
		xstream.allowTypesByWildcard(new String[] {"sam.**"});
		
		sprXml.adicionaColuna(new ColunaCheckBox(false, new AbstractAction() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Only one row can be the default connection. Ticking a box clears it in every
				// other row, and the selected row is taken as the one just ticked. With three rows
				// and row 1 ticked, rows 0 and 2 are set to false. Unticking a box changes nothing
				// else.
				if(((CheckBox) e.getSource()).isSelected()){
					
					for(int i = 0; i < sprXml.getRowCount(); i++)
						if(i != sprXml.getSelectedRow())
							sprXml.setValueAt(false, i, "Default"); //$NON-NLS-1$
					
				}
				
			}
			
		}).setNome("Default")); //$NON-NLS-1$
		
		sprXml.adicionaColuna(new ColunaComboBox(new String[]{ "Postgre", //$NON-NLS-1$
																												"Oracle", //$NON-NLS-1$
																												"SQLServer" }, //$NON-NLS-1$
																										false,
																										3).setNome("Fornecedor de\nBanco de Dados").setLarguraTexto(20)); //$NON-NLS-1$
		sprXml.adicionaColuna(new ColunaString().setNome("Endereço\ndo Banco de Dados (IP)").setLarguraTexto(45)); //$NON-NLS-1$
		sprXml.adicionaColuna(new ColunaString().setNome("Nome da\nBase de Dados").setLarguraTexto(20)); //$NON-NLS-1$
		sprXml.adicionaColuna(new ColunaString().setNome("Schema da\nBase de Dados").setLarguraTexto(10)); //$NON-NLS-1$
		sprXml.adicionaColuna(new ColunaString().setNome("Usuário").setLarguraTexto(20)); //$NON-NLS-1$
		sprXml.adicionaColuna(new ColunaSenha().setNome("Senha").setLarguraTexto(20)); //$NON-NLS-1$
		sprXml.configuraSpread();
		
		// Reading the file is deferred until the window is first opened, so values are filled in
		// once and on the visible frame.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				loadXML();
			}
		});
		
	}

	/**
	 * An existing file is read and mirrored into the controls. If the file is missing, the grid
	 * gets one empty row with its first cell in edit mode.
	 */
	private void loadXML() {
		
		File sam = new File("." + File.separator + "config" + File.separator + "SAM.xml"); //$NON-NLS-1$ //$NON-NLS-2$
		if(sam.exists()){
			
			try{
				
				ConfiguracaoInicial c;
				try(FileReader reader = new FileReader(sam)){
					// The reader is closed before the controls are filled. Any parse error or
					// wrong root type lands in the catch below.
					c = (ConfiguracaoInicial) xstream.fromXML(reader);
				}
				
				txtDirAtualiza.setText(c.getDiretorioRaizAtualizacao());
				
				chkWeb.setSelected(c.isConectaWebParaAtualizar());
				
				chkCustom.setSelected(c.isHabilitaCustomizacao());
				txtCustom.setText(c.getClasseInicializaCustomizacao());
				
				// Here i tracks the row just appended by addRow. This assumes the grid starts with
				// no rows, so connection n lands in row n.
				int i=0;
				for(ConnectionBroken con : (List<ConnectionBroken>) c.getConexoes()){
					
					sprXml.addRow();
					sprXml.setValueAt(con.isUseDefault(), i, "Default"); //$NON-NLS-1$
					sprXml.setValueAt(con.getVendor(), i, "Fornecedor de\nBanco de Dados"); //$NON-NLS-1$
					sprXml.setValueAt(con.getServidor(), i, "Endereço\ndo Banco de Dados (IP)"); //$NON-NLS-1$
					sprXml.setValueAt(con.getNome(),i,"Nome da\nBase de Dados"); //$NON-NLS-1$
					sprXml.setValueAt(con.getSchema(),i,"Schema da\nBase de Dados"); //$NON-NLS-1$
					sprXml.setValueAt(con.getUsuario(),i,"Usuário"); //$NON-NLS-1$
					sprXml.setValueAt(con.getSenha(),i,"Senha"); //$NON-NLS-1$
					i++;
					
				}
				
			}catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao carregar arquivo de configuração do sistema\nFavor criar o arquivo através do programa \"Manutenção do Banco de Dados\""); //$NON-NLS-1$
				// A file that exists but cannot be read stops the program with status 1 after the
				// error dialog, instead of letting the user overwrite it.
				System.exit(1);
			}
			
		}
		else{
			sprXml.addRow();
			// Cell (0, 0) is the Default column of the single new row.
			sprXml.editarCelula(0, 0);
			sprXml.requestFocus();
		}
		
	}

	/**
	 * Nothing is written unless validar passes. After a successful write, this window is disposed
	 * and startup continues with CAS0152. Any failure shows an error and leaves the window open.
	 */
	private void btnGerarActionPerformed(ActionEvent e) {
		
		try{
		
			if(!validar())
				return;
			
			List<ConnectionBroken> connections = new ArrayList<>();
			
			
			// Rows are saved in grid order. Each field is read by column name, and the Default
			// column is the only boolean.
			for(int i=0;i<sprXml.getRowCount();i++){
			
				ConnectionBroken connection = new ConnectionBroken();
				connection.setVendor(sprXml.getValorString(i, "Fornecedor de\nBanco de Dados")); //$NON-NLS-1$
				connection.setNome(sprXml.getValorString(i, "Nome da\nBase de Dados")); //$NON-NLS-1$
				connection.setSenha(sprXml.getValorString(i, "Senha")); //$NON-NLS-1$
				connection.setServidor(sprXml.getValorString(i, "Endereço\ndo Banco de Dados (IP)")); //$NON-NLS-1$
				connection.setSchema(sprXml.getValorString(i, "Schema da\nBase de Dados")); //$NON-NLS-1$
				connection.setUseDefault(sprXml.getValorBoolean(i, "Default")); //$NON-NLS-1$
				connection.setUsuario(sprXml.getValorString(i, "Usuário")); //$NON-NLS-1$
				
				connections.add(connection);
				
			}
			
			ConfiguracaoInicial c = new ConfiguracaoInicial();
			// The update directory comes from getValorString, the same value validar checks, while
			// the custom class path is taken as raw text.
			c.setDiretorioRaizAtualizacao(txtDirAtualiza.getValorString());
			c.setConectaWebParaAtualizar(chkWeb.isSelected());
			c.setHabilitaCustomizacao(chkCustom.isSelected());
			c.setClasseInicializaCustomizacao(txtCustom.getText());
			c.setConexoes(connections);
			
			
			
			File sam = new File("." + File.separator + "config" + File.separator +"SAM.xml"); //$NON-NLS-1$ //$NON-NLS-2$
			
			// This creates the config directory and an empty file when they are absent. The writer
			// below opens with append set to false, so an existing file is always replaced in
			// full.
			if(!sam.exists()){
				sam.getParentFile().mkdirs();
				sam.createNewFile();
			}
			
			try(FileWriter writer = new FileWriter(sam,false)){
				xstream.toXML(c, writer);
			}
			
			
			Mensagem.exibirMensagem("Arquivo de configuração do SAM gerado com sucesso."); //$NON-NLS-1$
			
			dispose();
			
			// discard the factories so they are rebuilt from the new configuration
			MenuPrincipal.factory = null;
			RootDAO.factory = null;
			ProcessoMultitec.factory = null;
			
			// The task is built only for what its constructor does; the reference is never used
			// after that.
			@SuppressWarnings("unused")
			CAS0152 task = new CAS0152(null, proximaTela);
						
			
		}catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao gerar arquivo de configuração inicial do SAM"); //$NON-NLS-1$
		}
		
	}

	private void btnDuplicarActionPerformed(ActionEvent e) {
		
		try{
			
			new DuplicarBancoDeDados(this).setVisible(true);
			
		}catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao abrir tela de duplicação de Banco de Dados"); //$NON-NLS-1$
		}
		
	}
	
	/**
	 * Checks run in a fixed order: first the update directory, then for each row the database
	 * name, the address and the user. The first null value found shows a warning, puts focus on
	 * that field or cell, and returns false. Schema, password and vendor are not checked, so they
	 * may be saved empty.
	 */
	private boolean validar(){
		
		if(txtDirAtualiza.getValorString() == null){
			Mensagem.exibirMensagem("Favor informar a Localização do diretório de atualizações do sistema",TipoMensagem.WARNING); //$NON-NLS-1$
			txtDirAtualiza.requestFocus();
			return false;
		}
		
		for(int i=0;i<sprXml.getRowCount();i++){
			
			if(sprXml.getValorString(i, "Nome da\nBase de Dados") == null){ //$NON-NLS-1$
				Mensagem.exibirMensagem("Favor informar o nome da Base de Dados",TipoMensagem.WARNING); //$NON-NLS-1$
				sprXml.editarCelula(i, "Nome da\nBase de Dados"); //$NON-NLS-1$
				sprXml.requestFocus();
				return false;
			}
			if(sprXml.getValorString(i, "Endereço\ndo Banco de Dados (IP)") == null){ //$NON-NLS-1$
				Mensagem.exibirMensagem("Favor informar o endereço do Banco de Dados",TipoMensagem.WARNING); //$NON-NLS-1$
				sprXml.editarCelula(i, "Endereço\ndo Banco de Dados (IP)"); //$NON-NLS-1$
				sprXml.requestFocus();
				return false;
			}
			if(sprXml.getValorString(i, "Usuário") == null){ //$NON-NLS-1$
				Mensagem.exibirMensagem("Favor informar o usuário do Banco de Dados",TipoMensagem.WARNING); //$NON-NLS-1$
				sprXml.editarCelula(i, "Usuário"); //$NON-NLS-1$
				sprXml.requestFocus();
				return false;
			}
			
		}
		
		return true;
		
	}
	
	private void btnCancelarActionPerformed(ActionEvent e) {
		// Nothing is saved; the process ends with status 0.
		System.exit(0);
	}

	/**
	 * The look and feel is set before any component is built. The frame is registered as the
	 * system's main frame before it is shown, so code that looks up that frame during startup
	 * finds this window.
	 */
	public static void main(String[] args) {
		
		LookAndFeel.inicializaLookAndFeel();
		
		ConfiguraXMLInicio c = new ConfiguraXMLInicio(new CAS0150(null));
		VariaveisDoSistemaVO.getInstance().setFramePrincipal(c);
		c.setVisible(true);
		
	}
}
