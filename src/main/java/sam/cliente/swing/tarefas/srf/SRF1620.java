/*
 * Shows a report dialog that gathers print filters and passes them to SRF1620BO to build the print
 * data. The filters are a number range, an emission date range, an Aa85 code range and one Ab79
 * record picked from a list. initComponents lays out every control at fixed positions and wires
 * the two Aa85 navigation controls to the "Veículos" button list. windowLoad fills the list with
 * the Ab79 records tied to the task code whose file path exists on disk. preImprimir refuses to
 * print without a selected record that has a path, and executaImprimir then runs the query on a
 * background thread and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF1620BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab79DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab79;

/**
 * Report screen built on TelaRelatorio; windowLoad, preImprimir and executaImprimir override its
 * hooks, and every public method below only returns a component created in initComponents.
 */
public class SRF1620 extends TelaRelatorio
{
	private Panel panel4;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtNumIni;
	private TextFieldInteger txtNumFin;
	private Panel pnlPgto2;
	private Label lblDa02DtVctoIni4;
	private Label lblDa02DtVctoFim4;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFin;
	private Panel panel10;
	private Label label19;
	private ScrollPane scrollPane1;
	private ListComponent lstIDMs;
	private Panel panel11;
	private ButtonList btlAa85;
	private TextFieldNavegacao nvgAa85Ini;
	private Label lblAa85nomeI;
	private TextFieldNavegacao nvgAa85Fin;
	private Label lblAa85nomeF;
	private Label label6;
	private Label label7;
	private ControleDeNavegacao controleAa85Ini;
	private ControleDeNavegacao controleAa85Fin;
	
	/**
	 * Taken from RootDAO.factory at the end of initComponents and shared by windowLoad,
	 * preImprimir and the print thread, so none of them may run before the constructor finishes.
	 */
	private Ab79DAO ab79Dao;
	
	/**
	 * Opened from a dialog the screen is made modal; the Frame constructor below leaves it
	 * non-modal.
	 */
	public SRF1620(Dialog owner)
	{
		super(owner);
		setTitle("SRF1620 - Impressão de MDF-e");
		initComponents();
		setModal(true);
	}
	
	public SRF1620(Frame owner)
	{
		super(owner);
		setTitle("SRF1620 - Impressão de MDF-e");
		initComponents();
	}
	
	protected void initComponents()
	{
		this.panel4 = new Panel();
		this.label4 = new Label();
		this.label5 = new Label();
		this.txtNumIni = new TextFieldInteger();
		this.txtNumFin = new TextFieldInteger();
		this.pnlPgto2 = new Panel();
		this.lblDa02DtVctoIni4 = new Label();
		this.lblDa02DtVctoFim4 = new Label();
		this.txtDtEmisIni = new TextFieldData();
		this.txtDtEmisFin = new TextFieldData();
		this.panel10 = new Panel();
		this.label19 = new Label();
		this.scrollPane1 = new ScrollPane();
		// The list ignores the requested enabled flag and decides from situacao alone, so situacao
		// must not be null or intValue throws.
		this.lstIDMs = new ListComponent()
		{
			@Override
			public void setHabilitado(boolean habilitado, Integer situacao) 
			{
				boolean habilitadoNovo;
				
				// only enabled in situations 0 and 5
				if(situacao.intValue() == 0 || situacao.intValue() == 5)
					habilitadoNovo = true;
				else
					habilitadoNovo = false;
				
				super.setHabilitado(habilitadoNovo, situacao);
			}
			
			@Override
			public void limpaComponente() 
			{
			}
		};
		this.panel11 = new Panel();
		this.btlAa85 = new ButtonList();
		this.nvgAa85Ini = new TextFieldNavegacao();
		this.lblAa85nomeI = new Label();
		this.nvgAa85Fin = new TextFieldNavegacao();
		this.lblAa85nomeF = new Label();
		this.label6 = new Label();
		this.label7 = new Label();
		
		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager every child keeps the bounds set here, and the preferred sizes
		// are worked out by hand below.
		contentPane.setLayout(null);
		
		//======== panel4 ========
		{
			this.panel4.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel4.setLayout(null);
			
			//---- label4 ----
			this.label4.setText("Final");
			this.panel4.add(this.label4);
			this.label4.setBounds(5, 45, 22, 14);
			
			//---- label5 ----
			this.label5.setText("Inicial");
			this.panel4.add(this.label5);
			this.label5.setBounds(5, 23, 27, 14);
			
			//---- txtNumIni ----
			this.txtNumIni.setMaxValue(999999999L);
			this.txtNumIni.setText("0");
			this.panel4.add(this.txtNumIni);
			this.txtNumIni.setBounds(new Rectangle(new Point(33, 16), this.txtNumIni.getPreferredSize()));
			
			//---- txtNumFin ----
			this.txtNumFin.setMaxValue(999999999L);
			this.txtNumFin.setText("999999999");
			this.panel4.add(this.txtNumFin);
			this.txtNumFin.setBounds(new Rectangle(new Point(33, 40), this.txtNumFin.getPreferredSize()));
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel4.getComponentCount(); i++)
				{
					Rectangle bounds = this.panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel4.setMinimumSize(preferredSize);
				this.panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel4);
		// These fixed bounds, not the preferred size just computed, decide where the panel sits in
		// the null-layout content pane.
		this.panel4.setBounds(2, 1, 107, 67);
		
		//======== pnlPgto2 ========
		{
			this.pnlPgto2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlPgto2.setLayout(null);
			
			//---- lblDa02DtVctoIni4 ----
			this.lblDa02DtVctoIni4.setText("Inicial");
			this.pnlPgto2.add(this.lblDa02DtVctoIni4);
			this.lblDa02DtVctoIni4.setBounds(new Rectangle(new Point(6, 22), this.lblDa02DtVctoIni4.getPreferredSize()));
			
			//---- lblDa02DtVctoFim4 ----
			this.lblDa02DtVctoFim4.setText("Final");
			this.pnlPgto2.add(this.lblDa02DtVctoFim4);
			this.lblDa02DtVctoFim4.setBounds(new Rectangle(new Point(6, 46), this.lblDa02DtVctoFim4.getPreferredSize()));
			
			//---- txtDtEmisIni ----
			this.txtDtEmisIni.setText("01/01/1900");
			this.pnlPgto2.add(this.txtDtEmisIni);
			this.txtDtEmisIni.setBounds(35, 16, 100, 20);
			
			//---- txtDtEmisFin ----
			this.txtDtEmisFin.setText("31/12/2099");
			this.pnlPgto2.add(this.txtDtEmisFin);
			this.txtDtEmisFin.setBounds(35, 40, 100, 20);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlPgto2.getComponentCount(); i++)
				{
					Rectangle bounds = this.pnlPgto2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlPgto2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlPgto2.setMinimumSize(preferredSize);
				this.pnlPgto2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlPgto2);
		this.pnlPgto2.setBounds(109, 1, 142, 67);
		
		//======== panel10 ========
		{
			this.panel10.setBorder(new TitledBorder(null, "IDM's Disponíveis", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			this.panel10.setLayout(null);
			this.panel10.add(this.label19);
			this.label19.setBounds(new Rectangle(new Point(7, 46), this.label19.getPreferredSize()));
			
			//======== scrollPane1 ========
			{
				
				//---- lstIDMs ----
				this.lstIDMs.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				this.scrollPane1.setViewportView(this.lstIDMs);
			}
			this.panel10.add(this.scrollPane1);
			this.scrollPane1.setBounds(7, 15, 608, 54);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel10.getComponentCount(); i++)
				{
					Rectangle bounds = this.panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel10.setMinimumSize(preferredSize);
				this.panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel10);
		this.panel10.setBounds(2, 70, 621, 75);
		
		//======== panel11 ========
		{
			this.panel11.setBorder(new TitledBorder(null, "Veículos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel11.setLayout(null);
			this.panel11.add(this.btlAa85);
			this.btlAa85.setBounds(330, 23, 37, 30);
			
			//---- nvgAa85Ini ----
			this.nvgAa85Ini.setMaxLength(7);
			this.panel11.add(this.nvgAa85Ini);
			this.nvgAa85Ini.setBounds(36, 16, 79, 20);
			
			//---- lblAa85nomeI ----
			this.lblAa85nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel11.add(this.lblAa85nomeI);
			this.lblAa85nomeI.setBounds(117, 16, 210, 20);
			
			//---- nvgAa85Fin ----
			this.nvgAa85Fin.setMaxLength(7);
			this.panel11.add(this.nvgAa85Fin);
			this.nvgAa85Fin.setBounds(36, 40, 79, 20);
			
			//---- lblAa85nomeF ----
			this.lblAa85nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel11.add(this.lblAa85nomeF);
			this.lblAa85nomeF.setBounds(117, 40, 210, 20);
			
			//---- label6 ----
			this.label6.setText("Final");
			this.panel11.add(this.label6);
			this.label6.setBounds(6, 46, 22, 14);
			
			//---- label7 ----
			this.label7.setText("Inicial");
			this.panel11.add(this.label7);
			this.label7.setBounds(6, 22, 27, 14);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel11.getComponentCount(); i++)
				{
					Rectangle bounds = this.panel11.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel11.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel11.setMinimumSize(preferredSize);
				this.panel11.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel11);
		this.panel11.setBounds(251, 1, 373, 67);
		
		{ // compute preferred size
			// Here the widest child is panel11 ending at 251 + 373 = 624, and the lowest is
			// panel10 ending at 70 + 75 = 145. This gives a 624 x 145 area plus insets for pack to
			// use.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++)
			{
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
		// pack must follow the preferred size above, and centring must follow pack so it uses the
		// final window size.
		pack();
		setLocationRelativeTo(getOwner());
		
		this.ab79Dao = RootDAO.factory.getAb79DAO();
		// Each control binds a code field and a name label to the aa85codigo and aa85nome
		// properties of Aa85, one for the start of the range and one for the end.
		this.controleAa85Ini = new ControleDeNavegacao(Aa85.class);
    	this.controleAa85Ini.adicionaComponente(this.nvgAa85Ini, "aa85codigo");
    	this.controleAa85Ini.adicionaComponente(this.lblAa85nomeI, "aa85nome");
    	this.controleAa85Fin = new ControleDeNavegacao(Aa85.class);
    	this.controleAa85Fin.adicionaComponente(this.nvgAa85Fin, "aa85codigo");
    	this.controleAa85Fin.adicionaComponente(this.lblAa85nomeF, "aa85nome");
    	
    	// Each column entry takes the form "property;header", and both controls are passed in so
    	// the list can feed the initial and final ends of the range.
    	this.btlAa85.configurarButtonList(this, "Veículos", new String[] { "aa85codigo;Código", "aa85nome;Nome" }, 
                							controleAa85Ini, this.controleAa85Fin);
    	
		// Sets the numeric values to match the text defaults given above.
		this.txtNumIni.setValor(0);
		this.txtNumFin.setValor(999999999);
		
		// The inherited report-name field is hidden, since this screen does not use it.
		this.getTxtNomeRelatorio().setVisible(false);
		this.getLblNomeRelatorio().setVisible(false);
		
		this.setComponenteFocoInicial(this.txtNumIni);
		this.setFocusOrder(this.txtNumIni, this.txtNumFin, this.txtDtEmisIni, this.txtDtEmisFin, this.nvgAa85Ini, this.nvgAa85Fin);
	}
	
	@Override
	protected void windowLoad()
	{
		// Links the two controls as a start and end pair each time the window loads.
		ControleDeNavegacao.inicialFinal(this.controleAa85Ini, this.controleAa85Fin);
		
		// Cleared first, because the list is rebuilt from the database on every load.
		this.lstIDMs.removeAll();
		
		// Only the Ab79 records registered for the task code "SRF1620" are offered.
		List<Ab79> ab79s = this.ab79Dao.findAb79ByTarefa("SRF1620");
		
		if(ab79s != null && ab79s.size() > 0)
		{
			for (Ab79 ab : ab79s)
			{
				// Skips records with no path and records whose file is missing on this machine.
				// Each kept record shows as code, " - ", name (for example code 3 named A gives "3
				// - A") and carries its id.
				if(ab.getAb79idm() != null && new File(ab.getAb79idm()).exists())
					this.lstIDMs.addItem(ab.getAb79codigo()+" - "+ab.getAb79nome(), ab.getAb79id());
			}
		}
		
		// The first entry is preselected so an id is ready for printing; with an empty list
		// nothing is selected.
		if(this.lstIDMs.getModel().getSize() > 0)
			this.lstIDMs.setSelectedIndex(0);
	}
	
	@Override
	protected boolean preImprimir()
	{	
		// Re-reads the selected record and returns true only when it exists and has a path;
		// otherwise it warns the user and returns false. The file itself is not checked again
		// here.
		Ab79 ab = this.ab79Dao.findAb79ById((Long) this.lstIDMs.getSelectedId());
		
		if(ab != null && ab.getAb79idm() != null)
			return true;
		else
		{
			Mensagem.exibirMensagem("Necessário informar o arquivo Jasper para impressão de documentos.", TipoMensagem.WARNING);
			return false;
		}
		
	}
	
	@Override
	protected void executaImprimir() throws Exception
	{
		// The anonymous thread reads the outer screen's fields directly and shows "Aguarde..."
		// while execucao runs.
		new MultitecSwingThread("Aguarde...", true)
		{
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException 
			{
				SRF1620BO srf1620BO = ProcessoMultitec.factory.getSRF1620BO();
				
				// The thread's control object is handed to the business object before any data is
				// fetched.
				srf1620BO.setControleThread(this.getControleThread());
				
				// Dereferences the record without a null check, so it needs a selected record with
				// a path, which is the condition preImprimir tests.
				Ab79 ab = ab79Dao.findAb79ById((Long) lstIDMs.getSelectedId());
				
				// Passes the record's path, the number range as Integer, the date range and a
				// where clause built by btlAa85 on aa85_t.aa85codigo and aa85_t.aa85id, along with
				// the inherited parametros. The result is stored in the inherited print field.
				print = srf1620BO.getDadosRelatorio(ab.getAb79idm(), txtNumIni.getValorInteger(), 
						txtNumFin.getValorInteger(), txtDtEmisIni.getValorDate(), txtDtEmisFin.getValorDate(), 
						btlAa85.getWhereInicialFinal("aa85_t.aa85codigo", "aa85_t.aa85id") ,parametros); 
				
				return true;
			}
			
		}.iniciaExecucao();
		
	}
	
	/**
	 * Accessors that return the components created in initComponents.
	 */
	public Panel getPanel4() {
		return panel4;
	}

	public Label getLabel4() {
		return label4;
	}

	public Panel getPanel11() {
		return panel11;
	}

	public ButtonList getBtlAa85() {
		return btlAa85;
	}

	public TextFieldNavegacao getNvgAa85Ini() {
		return nvgAa85Ini;
	}

	public Label getLblAa85nomeI() {
		return lblAa85nomeI;
	}

	public TextFieldNavegacao getNvgAa85Fin() {
		return nvgAa85Fin;
	}

	public Label getLblAa85nomeF() {
		return lblAa85nomeF;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldInteger getTxtNumIni() {
		return txtNumIni;
	}

	public TextFieldInteger getTxtNumFin() {
		return txtNumFin;
	}

	public Panel getPnlPgto2() {
		return pnlPgto2;
	}

	public Label getLblDa02DtVctoIni4() {
		return lblDa02DtVctoIni4;
	}

	public Label getLblDa02DtVctoFim4() {
		return lblDa02DtVctoFim4;
	}

	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	public TextFieldData getTxtDtEmisFin() {
		return txtDtEmisFin;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel19() {
		return label19;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public ListComponent getLstIDMs() {
		return lstIDMs;
	}	
	
}
