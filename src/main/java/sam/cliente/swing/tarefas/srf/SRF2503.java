/*
 * Builds and runs a dialog that recalculates stored documents in bulk. The user narrows the
 * documents by type, a number range with emission dates, an entry-date range and a
 * calculation-parameter (PCD) range, can pick a formula, and ticks which parts to recalculate.
 * Each field is bound to a ControleDeNavegacao that looks up records and fills the labels beside
 * it. The number lookups are filtered by whatever type control currently holds, and leaving the
 * type field clears both number fields. Pressing Ok checks that at least one box is ticked and
 * asks for confirmation. It then hands every filter and flag to SRF2503BO on a MultitecSwingThread
 * and closes the dialog when that run reports success.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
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
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF2503BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.srf.Ea01;

/**
 * Screen class; every component is placed with absolute bounds, and the business call happens only
 * from the Ok handler.
 */
public class SRF2503 extends TelaProcesso 
{
	private Panel pnlDocumento;
	private TextFieldNavegacao nvgEa01numInicial;
	private Label label2, label3;
	private TextFieldData txtDataInicial;
	private TextFieldNavegacao nvgEa01numFinal;
	private TextFieldData txtDataFinal;
	private ButtonList btlEa01num;
	private Label labelBa10tipo;
	private TextFieldNavegacao nvgEa01tipo;
	private Label lblAb15nome, label5, label6;
	private TextFieldData txtDataEntradaInicial, txtDataEntradaFinal;
	private Panel pnlPCD;
	private Label label1;
	private TextFieldNavegacao nvgEa01pcdInicial;
	private Label lblAb18descrInicial;
	private Label label4;
	private TextFieldNavegacao nvgEa01pcdFinal;
	private Label lblAb18descrFinal;
	private ButtonList btlEa01pcd;
	private Panel pnlRecalcular;
	private CheckBox chkParcelamento;
	private CheckBox chkLivroFiscal;
	private CheckBox chkContabilidade;
	private CheckBox chkExecutarFormulaItens, chkImpostoRenda, chkLivroServico, chkCentrosCustoNaturezas;
	private Button btnOK;
	private Panel panel6;
	private TextFieldNavegacao nvgAb041nome;
	private Label label7;
	/**
	 * Lookup controls that bind the navigation fields to entity attributes; the two number
	 * controls read controleEa01tipo's current object when they build their filter, so it must
	 * exist before them.
	 */
	private ControleDeNavegacao controleEa01tipo, controleEa01numInicial, controleEa01numFinal, 
			                    controleEa01pcdInicial, controleEa01pcdFinal, controleAb041nome;
	/**
	 * Business object taken from the process factory in initComponents; only its entry-date WHERE
	 * helper is used here.
	 */
	private SRFBO srfBo;

	/**
	 * The window title is set before initComponents, which ends with pack() and centring on the
	 * owner.
	 */
	public SRF2503(Frame parent) 
	{
		super(parent);
		setTitle("SRF2503 - Recálculo Automático de Documentos");
		initComponents();
	}

	/**
	 * Creates all components, lays them out by hand, then wires the lookup controls, default dates
	 * and focus order; the controls are created after the components because they bind to them.
	 */
	protected void initComponents() 
	{
		pnlDocumento = new Panel();
		nvgEa01numInicial = new TextFieldNavegacao();
		label2 = new Label();
		label3 = new Label();
		txtDataInicial = new TextFieldData();
		nvgEa01numFinal = new TextFieldNavegacao();
		txtDataFinal = new TextFieldData();
		btlEa01num = new ButtonList();
		labelBa10tipo = new Label();
		nvgEa01tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		label5 = new Label();
		label6 = new Label();
		txtDataEntradaInicial = new TextFieldData();
		txtDataEntradaFinal = new TextFieldData();
		pnlPCD = new Panel();
		label1 = new Label();
		nvgEa01pcdInicial = new TextFieldNavegacao();
		lblAb18descrInicial = new Label();
		label4 = new Label();
		nvgEa01pcdFinal = new TextFieldNavegacao();
		lblAb18descrFinal = new Label();
		btlEa01pcd = new ButtonList();
		pnlRecalcular = new Panel();
		chkParcelamento = new CheckBox();
		chkLivroFiscal = new CheckBox();
		chkContabilidade = new CheckBox();
		chkExecutarFormulaItens = new CheckBox();
		chkImpostoRenda = new CheckBox();
		chkLivroServico = new CheckBox();
		chkCentrosCustoNaturezas = new CheckBox();
		btnOK = new Button();
		panel6 = new Panel();
		nvgAb041nome = new TextFieldNavegacao();
		label7 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means every child needs explicit bounds, and the preferred-size loop at
		// the end is what gives pack() a size to work with.
		contentPane.setLayout(null);

		//======== pnlDocumento ========
		{
			pnlDocumento.setBorder(new TitledBorder(null, "Documento",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlDocumento.setLayout(null);
			pnlDocumento.add(nvgEa01numInicial);
			// Width is fixed at 95 while the height follows the component's preferred height, so
			// the rows stay aligned whatever the look and feel.
			nvgEa01numInicial.setBounds(36, 66, 95, nvgEa01numInicial.getPreferredSize().height);

			//---- label2 ----
			label2.setText("Inicial");
			pnlDocumento.add(label2);
			label2.setBounds(new Rectangle(new Point(6, 72), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			pnlDocumento.add(label3);
			label3.setBounds(new Rectangle(new Point(6, 100), label3.getPreferredSize()));
			pnlDocumento.add(txtDataInicial);
			txtDataInicial.setBounds(133, 66, 100, txtDataInicial.getPreferredSize().height);
			pnlDocumento.add(nvgEa01numFinal);
			nvgEa01numFinal.setBounds(36, 94, 95, nvgEa01numFinal.getPreferredSize().height);
			pnlDocumento.add(txtDataFinal);
			txtDataFinal.setBounds(133, 93, 100, txtDataFinal.getPreferredSize().height);
			pnlDocumento.add(btlEa01num);
			// The list button covers both number rows and is configured later with the
			// initial/final number controls.
			btlEa01num.setBounds(340, 75, 47, 31);

			//---- labelBa10tipo ----
			labelBa10tipo.setText("Tipo");
			pnlDocumento.add(labelBa10tipo);
			labelBa10tipo.setBounds(6, 34, 25, 14);

			//---- nvgEa01tipo ----
			nvgEa01tipo.setMaxLength(5);
			// Losing focus on the type field resets the number range, because the numbers are only
			// meaningful within the chosen type.
			nvgEa01tipo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgEa01tipoFocusLost(e);
				}
			});
			pnlDocumento.add(nvgEa01tipo);
			nvgEa01tipo.setBounds(36, 24, 64, 20);

			//---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblAb15nome);
			lblAb15nome.setBounds(102, 24, 282, 20);

			//---- label5 ----
			label5.setText("Emiss\u00e3o");
			pnlDocumento.add(label5);
			label5.setBounds(new Rectangle(new Point(133, 52), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("Entrada");
			pnlDocumento.add(label6);
			label6.setBounds(new Rectangle(new Point(236, 52), label6.getPreferredSize()));
			pnlDocumento.add(txtDataEntradaInicial);
			txtDataEntradaInicial.setBounds(235, 66, 100, txtDataEntradaInicial.getPreferredSize().height);
			pnlDocumento.add(txtDataEntradaFinal);
			txtDataEntradaFinal.setBounds(235, 93, 100, txtDataEntradaFinal.getPreferredSize().height);

			//---- preencher todos os componentes reposicionados nesse PreferredSize (calcula o tamanho necessario) ----
			Dimension pnlDocumentoSize = new Dimension();
			for (int i = 0; i < pnlDocumento.getComponentCount(); i++) {
				Rectangle bnd = pnlDocumento.getComponent(i).getBounds();
				pnlDocumentoSize.width = Math.max(bnd.x + bnd.width, pnlDocumentoSize.width);
				pnlDocumentoSize.height = Math.max(bnd.y + bnd.height, pnlDocumentoSize.height);
			}
			Insets pnlDocumentoInsets = pnlDocumento.getInsets();
			pnlDocumentoSize.width += pnlDocumentoInsets.right;
			pnlDocumentoSize.height += pnlDocumentoInsets.bottom;
			pnlDocumento.setMinimumSize(pnlDocumentoSize);
			pnlDocumento.setPreferredSize(pnlDocumentoSize);
		}
		contentPane.add(pnlDocumento);
		// Explicit bounds on the content pane override the computed preferred size, since the
		// parent has no layout manager.
		pnlDocumento.setBounds(3, 1, 396, 134);

		//======== pnlPCD ========
		{
			pnlPCD.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlPCD.setLayout(null);

			//---- label1 ----
			label1.setText("Inicial");
			pnlPCD.add(label1);
			label1.setBounds(10, 25, 35, 14);

			//---- nvgEa01pcdInicial ----
			nvgEa01pcdInicial.setMaxLength(5);
			pnlPCD.add(nvgEa01pcdInicial);
			nvgEa01pcdInicial.setBounds(46, 20, 64, 20);

			//---- lblAb18descrInicial ----
			lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlPCD.add(lblAb18descrInicial);
			lblAb18descrInicial.setBounds(112, 20, 334, 20);

			//---- label4 ----
			label4.setText("Final");
			pnlPCD.add(label4);
			label4.setBounds(10, 53, 35, 14);

			//---- nvgEa01pcdFinal ----
			nvgEa01pcdFinal.setMaxLength(5);
			pnlPCD.add(nvgEa01pcdFinal);
			nvgEa01pcdFinal.setBounds(46, 47, 64, 20);

			//---- lblAb18descrFinal ----
			lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlPCD.add(lblAb18descrFinal);
			lblAb18descrFinal.setBounds(112, 47, 334, 20);
			pnlPCD.add(btlEa01pcd);
			btlEa01pcd.setBounds(453, 28, 47, 31);

			//---- preencher todos os componentes reposicionados nesse PreferredSize (calcula o tamanho necessario) ----
			Dimension pnlPCDSize = new Dimension();
			for (int i = 0; i < pnlPCD.getComponentCount(); i++) {
				Rectangle bnd = pnlPCD.getComponent(i).getBounds();
				pnlPCDSize.width = Math.max(bnd.x + bnd.width, pnlPCDSize.width);
				pnlPCDSize.height = Math.max(bnd.y + bnd.height, pnlPCDSize.height);
			}
			Insets pnlPCDInsets = pnlPCD.getInsets();
			pnlPCDSize.width += pnlPCDInsets.right;
			pnlPCDSize.height += pnlPCDInsets.bottom;
			pnlPCD.setMinimumSize(pnlPCDSize);
			pnlPCD.setPreferredSize(pnlPCDSize);
		}
		contentPane.add(pnlPCD);
		// Starts at y 134, right under the document panel that ends there (1 + 134 minus one pixel
		// of overlap).
		pnlPCD.setBounds(3, 134, 510, 78);

		//======== pnlRecalcular ========
		{
			pnlRecalcular.setBorder(new TitledBorder(null, "Recalcular",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlRecalcular.setLayout(null);

			//---- chkParcelamento ----
			chkParcelamento.setText("Parcelamento / Financeiro");
			pnlRecalcular.add(chkParcelamento);
			chkParcelamento.setBounds(new Rectangle(new Point(10, 44), chkParcelamento.getPreferredSize()));

			//---- chkLivroFiscal ----
			chkLivroFiscal.setText("Livro Fiscal");
			pnlRecalcular.add(chkLivroFiscal);
			chkLivroFiscal.setBounds(new Rectangle(new Point(10, 61), chkLivroFiscal.getPreferredSize()));

			//---- chkContabilidade ----
			chkContabilidade.setText("Contabilidade");
			pnlRecalcular.add(chkContabilidade);
			chkContabilidade.setBounds(new Rectangle(new Point(10, 78), chkContabilidade.getPreferredSize()));

			//---- chkExecutarFormulaItens ----
			chkExecutarFormulaItens.setText("Executar f\u00f3rmula nos itens");
			pnlRecalcular.add(chkExecutarFormulaItens);
			chkExecutarFormulaItens.setBounds(new Rectangle(new Point(10, 11), chkExecutarFormulaItens.getPreferredSize()));

			//---- chkImpostoRenda ----
			chkImpostoRenda.setText("Imposto de Renda");
			pnlRecalcular.add(chkImpostoRenda);
			chkImpostoRenda.setBounds(new Rectangle(new Point(10, 95), chkImpostoRenda.getPreferredSize()));

			//---- chkLivroServico ----
			chkLivroServico.setText("Livro de Servi\u00e7o");
			pnlRecalcular.add(chkLivroServico);
			// Unlike its siblings, this box has a fixed size instead of its preferred size.
			chkLivroServico.setBounds(10, 112, 106, 19);

			//---- chkCentrosCustoNaturezas ----
			chkCentrosCustoNaturezas.setText("Centros de Custo e Naturezas");
			pnlRecalcular.add(chkCentrosCustoNaturezas);
			// Its y of 28 slots it second in the visual order, just below the formula box at 11.
			chkCentrosCustoNaturezas.setBounds(10, 28, chkCentrosCustoNaturezas.getPreferredSize().width, 19);

			//---- preencher todos os componentes reposicionados nesse PreferredSize (calcula o tamanho necessario) ----
			Dimension pnlRecalcularSize = new Dimension();
			for (int i = 0; i < pnlRecalcular.getComponentCount(); i++) {
				Rectangle bnd = pnlRecalcular.getComponent(i).getBounds();
				pnlRecalcularSize.width = Math.max(bnd.x + bnd.width, pnlRecalcularSize.width);
				pnlRecalcularSize.height = Math.max(bnd.y + bnd.height, pnlRecalcularSize.height);
			}
			Insets pnlRecalcularInsets = pnlRecalcular.getInsets();
			pnlRecalcularSize.width += pnlRecalcularInsets.right;
			pnlRecalcularSize.height += pnlRecalcularInsets.bottom;
			pnlRecalcular.setMinimumSize(pnlRecalcularSize);
			pnlRecalcular.setPreferredSize(pnlRecalcularSize);
		}
		contentPane.add(pnlRecalcular);
		// Sits to the right of the document panel (3 + 396 = 399), sharing its top and height.
		pnlRecalcular.setBounds(400, 1, 188, 134);

		//---- btnOK ----
		btnOK.setText("Ok");
		btnOK.setMnemonic('O');
		// The action listener only delegates, so all validation and the background run live in
		// btnOKActionPerformed.
		btnOK.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOKActionPerformed(e);
			}
		});
		contentPane.add(btnOK);
		btnOK.setBounds(518, 165, 67, 30);

		//======== panel6 ========
		{
			// The title points to the first checkbox because the chosen formula is only passed
			// along with the other flags; the checkbox state itself is sent separately.
			panel6.setBorder(new TitledBorder(null, "F\u00f3rmula para executar nos itens dos documentos (1\u00ba check)",
				TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel6
			.setLayout(null);
			
			// Up to 50 characters for the formula name lookup.
			nvgAb041nome.setMaxLength(50);
			panel6.add(nvgAb041nome);
			nvgAb041nome.setBounds(7, 14, 398, 20);

			//---- label7 ----
			label7.setText("Se n\u00e3o informada, ser\u00e1 considerada a f\u00f3rmula do PCD do documento.");
			panel6.add(label7);
			label7.setBounds(new Rectangle(new Point(7, 35), label7.getPreferredSize()));

			//---- preencher todos os componentes reposicionados nesse PreferredSize (calcula o tamanho necessario) ----
			Dimension panel6Size = new Dimension();
			for (int i = 0; i < panel6.getComponentCount(); i++) {
				Rectangle bnd = panel6.getComponent(i).getBounds();
				panel6Size.width = Math.max(bnd.x + bnd.width, panel6Size.width);
				panel6Size.height = Math.max(bnd.y + bnd.height, panel6Size.height);
			}
			Insets panel6Insets = panel6.getInsets();
			panel6Size.width += panel6Insets.right;
			panel6Size.height += panel6Insets.bottom;
			panel6.setMinimumSize(panel6Size);
			panel6.setPreferredSize(panel6Size);
		}
		contentPane.add(panel6);
		panel6.setBounds(4, 212, 412, 55);

		//---- preencher todos os componentes reposicionados nesse PreferredSize (calcula o tamanho necessario) ----
		Dimension contentPaneSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bnd = contentPane.getComponent(i).getBounds();
			contentPaneSize.width = Math.max(bnd.x + bnd.width, contentPaneSize.width);
			contentPaneSize.height = Math.max(bnd.y + bnd.height, contentPaneSize.height);
		}
		Insets insets = contentPane.getInsets();
		contentPaneSize.width += insets.right;
		contentPaneSize.height += insets.bottom;
		contentPane.setMinimumSize(contentPaneSize);
		contentPane.setPreferredSize(contentPaneSize);
		pack();
		// Centring uses the owner frame passed to the constructor.
		setLocationRelativeTo(getOwner());

		//objetos
		srfBo = ProcessoMultitec.factory.getSRFBO();
		
		//controles
		controleEa01tipo = new ControleDeNavegacao(Ab15.class);
		controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
		controleEa01tipo.adicionaComponente(lblAb15nome, "ab15nome");
		
		// Document numbers are limited to the range 0 to 999999999.
		nvgEa01numInicial.setTextField(new TextFieldInteger(false,true,true,0L,999999999L));
		nvgEa01numFinal.setTextField(new TextFieldInteger(false,true,true,0L,999999999L));
		
		// Initial-number control: its lookups are limited to the selected type and to the screen's
		// client/server default filter.
		controleEa01numInicial = new ControleDeNavegacao(Ea01.class)
		{
			@SuppressWarnings("unchecked")
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer)
			{
				// When no type is chosen the ab15id parameter is null, so the filter compares
				// ea01tipo against null rather than dropping the condition.
				return ParametrosWhere.createWhere("ea01tipo = :ab15id " + RootDAO.getWherePadrao("And",Ea01.class,SRF2503.this.getIdClientServer()),
							"ab15id",controleEa01tipo.getObjeto()==null ? null : controleEa01tipo.getObjeto().getValorId());
			}
			
			@Override
			protected void preencherComponentes(Object[] valoresAtributos, int tipoCons)
			{
				// After the default fill, the entry-date start is derived from the hidden
				// attributes. Index 2 is read as a Date and index 3 as an Integer, following the
				// order in which ea01dtes and ea01oper are registered after the two visible
				// attributes.
				super.preencherComponentes(valoresAtributos, tipoCons);
				
				Date data = null;
				
				if(valoresAtributos!=null && valoresAtributos.length>0)
				{
					// The entry date is copied only when ea01oper is 0. For any other value, or
					// for an empty result, the entry start is cleared to null.
					if((Integer)valoresAtributos[3]==0)
						data = (Date)valoresAtributos[2];
				}
				txtDataEntradaInicial.setValor(data);
			}
		};
		controleEa01numInicial.adicionaComponente(nvgEa01numInicial, "ea01num");
		controleEa01numInicial.adicionaComponente(txtDataInicial, "ea01dtemis");
		controleEa01numInicial.adicionaAtributoOculto("ea01dtes");
		controleEa01numInicial.adicionaAtributoOculto("ea01oper");
		
		// Final-number control with the same type filter; it registers only ea01dtes as hidden, so
		// index 2 is the last attribute it reads.
		controleEa01numFinal = new ControleDeNavegacao(Ea01.class)
		{
			@SuppressWarnings("unchecked")
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer)
			{
				return ParametrosWhere.createWhere("ea01tipo = :ab15id " + RootDAO.getWherePadrao("And",Ea01.class,SRF2503.this.getIdClientServer()),
							"ab15id",controleEa01tipo.getObjeto()==null ? null : controleEa01tipo.getObjeto().getValorId());
			}
			
			@Override
			protected void preencherComponentes(Object[] valoresAtributos, int tipoCons)
			{
				super.preencherComponentes(valoresAtributos, tipoCons);
				
				Date data = null;
				
				if(valoresAtributos!=null && valoresAtributos.length>0)
					data = (Date)valoresAtributos[2];
				
				// With no document or no entry date, the upper entry bound becomes 31 December
				// 2099. Only year, month and day are set, so the time of day stays at the current
				// time.
				if(data==null)
				{
					Calendar dt = new GregorianCalendar();
					dt.set(Calendar.YEAR, 2099);
					dt.set(Calendar.MONTH, Calendar.DECEMBER);
					dt.set(Calendar.DAY_OF_MONTH, 31);
					data = dt.getTime();
				}
				txtDataEntradaFinal.setValor(data);
			}
		};
		controleEa01numFinal.adicionaComponente(nvgEa01numFinal, "ea01num");
		controleEa01numFinal.adicionaComponente(txtDataFinal, "ea01dtemis");
		controleEa01numFinal.adicionaAtributoOculto("ea01dtes");
		
		// Pairs the initial and final number controls; the type focus handler repeats this call
		// after clearing them.
		ControleDeNavegacao.inicialFinal(controleEa01numInicial,controleEa01numFinal);

		// The list button shows number and emission date columns and supplies the number range as
		// a WHERE fragment that the Ok handler reads.
		btlEa01num.configurarButtonList(this, "Documentos", new String[]{"ea01num;Número","ea01dtemis;Data"},
				controleEa01numInicial, controleEa01numFinal);

		// PCD codes come from Ab18, and each code has its description label beside it.
		controleEa01pcdInicial = new ControleDeNavegacao(Ab18.class);
		controleEa01pcdInicial.adicionaComponente(nvgEa01pcdInicial, "ab18codigo");
		controleEa01pcdInicial.adicionaComponente(lblAb18descrInicial, "ab18descr");
		
		controleEa01pcdFinal = new ControleDeNavegacao(Ab18.class);
		controleEa01pcdFinal.adicionaComponente(nvgEa01pcdFinal, "ab18codigo");
		controleEa01pcdFinal.adicionaComponente(lblAb18descrFinal, "ab18descr");
		
		ControleDeNavegacao.inicialFinal(controleEa01pcdInicial,controleEa01pcdFinal);

		// This list button's range WHERE fragment is passed as the PCD filter.
		btlEa01pcd.configurarButtonList(this, "PCD", new String[]{"ab18codigo;Código","ab18descr;Descrição"},
				controleEa01pcdInicial, controleEa01pcdFinal);
		
		// Formula lookup over Ab041 joined to Ab04, restricted to ab04tipo 0 and the Ab04 default
		// filter.
		controleAb041nome = new ControleDeNavegacao(Ab041.class,"INNER JOIN Ab04 ON ab041tipo = ab04id") {
			@SuppressWarnings("unchecked")
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				return ParametrosWhere.createWhere("ab04tipo = 0 " + RootDAO.getWherePadrao("AND",Ab04.class,SRF2503.this.getIdClientServer()));
			}	
		};
		controleAb041nome.adicionaComponente(nvgAb041nome, "ab041nome");
		
		//configurações extra
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		txtDataEntradaFinal.setExibeDefault(true);
		
		super.setComponenteFocoInicial(nvgEa01tipo);
		// Tab order runs top to bottom through the filters, then through the checkboxes in their
		// visual order, and ends on Ok.
		super.setFocusOrder(nvgEa01tipo,
								nvgEa01numInicial,
								nvgEa01numFinal,
								txtDataInicial,
								txtDataFinal,
								txtDataEntradaInicial,
								txtDataEntradaFinal,
								nvgEa01pcdInicial,
								nvgEa01pcdFinal,
								nvgAb041nome,
								chkExecutarFormulaItens,
								chkCentrosCustoNaturezas,
								chkParcelamento,
								chkLivroFiscal,
								chkContabilidade,
								chkImpostoRenda,
								chkLivroServico,
								btnOK);
	}

	/**
	 * Clears both number fields and re-pairs their controls so that no number chosen under a
	 * previous type survives a type change. Any failure is shown through TelaErro.
	 */
	private void nvgEa01tipoFocusLost(FocusEvent e) {
		try
		{
			nvgEa01numInicial.setText("");
			nvgEa01numFinal.setText("");
			ControleDeNavegacao.inicialFinal(controleEa01numInicial,controleEa01numFinal);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao tirar o foco do tipo de documento.");
		}
	}

	/**
	 * Validates, confirms, runs the recalculation in the background and reports the outcome.
	 * Returning early at any prompt leaves the dialog open with its values intact.
	 */
	private void btnOKActionPerformed(ActionEvent e) {
		try
		{
			// If every one of the seven boxes is unticked, only a message is shown and nothing
			// runs.
			if(!chkExecutarFormulaItens.isSelected() &&
					!chkCentrosCustoNaturezas.isSelected() &&
					!chkParcelamento.isSelected() &&
					!chkContabilidade.isSelected() &&
					!chkLivroFiscal.isSelected() &&
					!chkImpostoRenda.isSelected() &&
					!chkLivroServico.isSelected())
			{
				Mensagem.exibirMensagem("Nenhuma opção para recálculo foi escolhida.");
				return;
			}
			// Ticking Contabilidade swaps the plain confirmation for one that also warns about
			// possible duplicate accounting entries. Answering No to either prompt stops the
			// process.
			if(!chkContabilidade.isSelected())
			{
				if(Mensagem.exibirMensagem("Confirma a execução do processo?",TipoMensagem.QUESTION)==JOptionPane.NO_OPTION) 
					return;
			}
			else
			{
				if(Mensagem.exibirMensagem(
						"Se a contabilidade estiver como 3-Já e gerada em Lote há o risco de os lançamentos serem duplicados.\n"
						+ "Confirma a execução do processo?",TipoMensagem.QUESTION)==JOptionPane.NO_OPTION)
					return;
			}
			// The run happens on a MultitecSwingThread with a waiting message; iniciaExecucao
			// returning true is the only path that leads to the success message.
			if(new MultitecSwingThread("Aguarde... Efetuando recálculo de documentos",true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					// A fresh BO is taken for each run and given this thread's control object,
					// which the BO receives for the run it is about to perform.
					SRF2503BO processoBO = ProcessoMultitec.factory.getSRF2503BO();
					processoBO.setControleThread(getControleThread());
					// Passes, in order: the type id or null, the number-range and PCD-range WHERE
					// fragments, the emission dates, and an entry-date WHERE built by srfBo from
					// the two entry fields. Then come the seven flags and the chosen formula,
					// which is null when none was looked up.
					processoBO.recalcularDocumentos(controleEa01tipo.getObjeto() != null ? controleEa01tipo.getObjeto().getValorId() : null, btlEa01num.getWhereInicialFinal(), 
							                        btlEa01pcd.getWhereInicialFinal(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), 
							                        srfBo.getWhereDataES(txtDataEntradaInicial.getValorDate(), txtDataEntradaFinal.getValorDate()),
												    chkParcelamento.isSelected(), chkLivroFiscal.isSelected(), chkContabilidade.isSelected(), 
												    chkExecutarFormulaItens.isSelected(), chkCentrosCustoNaturezas.isSelected(), 
												    chkImpostoRenda.isSelected(),chkLivroServico.isSelected(),(Ab041) controleAb041nome.getObjeto());
					return true;
				}
			}.iniciaExecucao())
			{
				Mensagem.exibirMensagem("Recálculo de documentos realizado com sucesso!");
				// The dialog closes only after a successful run; after an error it stays open for
				// another try.
				dispose();
			}
		} catch(ValidacaoException e2) {
			Mensagem.exibirMensagem(e2.getMessage(),TipoMensagem.WARNING);
		} catch(Exception e2) {
			TelaErro.trataErro(e2,"Erro ao recalcular documentos.");
		}
	}

	/**
	 * Plain accessors returning the components and controls built in initComponents; they add no
	 * state.
	 */
	public Panel getPnlDocumento() {
		return pnlDocumento;
	}

	public TextFieldNavegacao getNvgEa01numInicial() {
		return nvgEa01numInicial;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldNavegacao getNvgEa01numFinal() {
		return nvgEa01numFinal;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public ButtonList getBtlEa01num() {
		return btlEa01num;
	}

	public Label getLabelBa10tipo() {
		return labelBa10tipo;
	}

	public TextFieldNavegacao getNvgEa01tipo() {
		return nvgEa01tipo;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Panel getPnlPCD() {
		return pnlPCD;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgEa01pcdInicial() {
		return nvgEa01pcdInicial;
	}

	public Label getLblAb18descrInicial() {
		return lblAb18descrInicial;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldNavegacao getNvgEa01pcdFinal() {
		return nvgEa01pcdFinal;
	}

	public Label getLblAb18descrFinal() {
		return lblAb18descrFinal;
	}

	public ButtonList getBtlEa01pcd() {
		return btlEa01pcd;
	}

	public Panel getPnlRecalcular() {
		return pnlRecalcular;
	}

	public CheckBox getChkParcelamento() {
		return chkParcelamento;
	}

	public CheckBox getChkLivroFiscal() {
		return chkLivroFiscal;
	}

	public CheckBox getChkContabilidade() {
		return chkContabilidade;
	}

	public Button getBtnOK() {
		return btnOK;
	}

	public CheckBox getChkExecutarFormulaItens() {
		return chkExecutarFormulaItens;
	}

	public CheckBox getChkImpostoRenda() {
		return chkImpostoRenda;
	}

	public CheckBox getChkLivroServico() {
		return chkLivroServico;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldData getTxtDataEntradaInicial() {
		return txtDataEntradaInicial;
	}

	public TextFieldData getTxtDataEntradaFinal() {
		return txtDataEntradaFinal;
	}

	public CheckBox getChkCentrosCustoNaturezas() {
		return chkCentrosCustoNaturezas;
	}

	public ControleDeNavegacao getControleEa01tipo() {
		return controleEa01tipo;
	}

	public ControleDeNavegacao getControleEa01numInicial() {
		return controleEa01numInicial;
	}

	public ControleDeNavegacao getControleEa01numFinal() {
		return controleEa01numFinal;
	}

	public ControleDeNavegacao getControleEa01pcdInicial() {
		return controleEa01pcdInicial;
	}

	public ControleDeNavegacao getControleEa01pcdFinal() {
		return controleEa01pcdFinal;
	}

	/**
	 * Returns the factory-provided SRFBO, which is null until initComponents has run.
	 */
	public SRFBO getSrfBo() {
		return srfBo;
	}
	
}
