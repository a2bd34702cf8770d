/*
 * Builds a dialog that collects filters for exporting lançamentos to a TXT file and then runs the
 * export. The filters are a date range, a movement-code range (Ab59), an item range (Ab50) with
 * material/product/service check boxes, a collector record (Bc04), and the file name and folder.
 * initComponents places nested panels at fixed coordinates and creates ControleDeNavegacao
 * controllers that tie each code field to its description label. windowLoad then pairs the initial
 * and final controllers. The OK handler checks the required inputs, asks for confirmation and
 * passes every filter to SCE0102P1BO on a MultitecSwingThread, reporting the result through
 * Mensagem or TelaErro.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0102P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc04;

/**
 * Holds every component as a field so that the controllers, the OK handler and the public getters
 * can reach the same instances that initComponents created.
 */
public class SCE0102P1 extends TelaProcesso {
	private Panel panel1;
	private Panel pnlData;
	private Label lblaIni;
	private TextFieldData txtDataIni;
	private Label lblaFim;
	private TextFieldData txtDataFim;
	private Panel panel6;
	private Label lblaIni2;
	private Label lblaFim2;
	private TextFieldNavegacao nvgAb59codigoInicial;
	private TextFieldNavegacao nvgAb59codigoFinal;
	private Label lblab59descrInicial;
	private Label lblab59descrFinal;
	private ButtonList btlAb59;
	private Panel panel2;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private PanelCheckMPS pnlChkMps;
	private Panel panel4;
	private TextFieldString txtArquivo;
	private Label label1;
	private Label label2;
	private Label lblaIni3;
	private TextFieldNavegacao nvgBc04codigo;
	private Label lblbc04nome;
	private TextFieldArquivo txtLocal;
	private Button btnOk;
	/**
	 * The five navigation controllers are assigned only at the end of initComponents, so
	 * windowLoad and the OK handler depend on initComponents having run first.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	private ControleDeNavegacao controleAb59codigoInicial;
	private ControleDeNavegacao controleAb59codigoFinal;
	private ControleDeNavegacao controleBc04codigo;
	
	/**
	 * setBounds runs after initComponents, so its position of 100,100 and size of 615 by 430
	 * replace the location that setLocationRelativeTo chose inside initComponents.
	 */
	public SCE0102P1(Dialog owner){
		super(owner);
		setTitle("SCE0102P1 - Exportar Lançamentos para Arquivo TXT");
		initComponents();
		setBounds(100, 100, 615, 430);
}
	/**
	 * Works in three phases: create every component, place each one with absolute bounds, then
	 * build the controllers. The controller phase calls pnlChkMps.getControladores() and passes
	 * components to adicionaComponente, so it must come after the components exist.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		pnlData = new Panel();
		lblaIni = new Label();
		txtDataIni = new TextFieldData();
		lblaFim = new Label();
		txtDataFim = new TextFieldData();
		panel6 = new Panel();
		lblaIni2 = new Label();
		lblaFim2 = new Label();
		nvgAb59codigoInicial = new TextFieldNavegacao();
		nvgAb59codigoFinal = new TextFieldNavegacao();
		lblab59descrInicial = new Label();
		lblab59descrFinal = new Label();
		btlAb59 = new ButtonList();
		panel2 = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		panel4 = new Panel();
		txtArquivo = new TextFieldString();
		label1 = new Label();
		label2 = new Label();
		lblaIni3 = new Label();
		nvgBc04codigo = new TextFieldNavegacao();
		lblbc04nome = new Label();
		txtLocal = new TextFieldArquivo();
		btnOk = new Button();
		
				Container contentPane = getContentPane();
				// A null layout ignores preferred sizes, so every child added below needs its own
				// setBounds call or it keeps a zero size and stays invisible.
				contentPane.setLayout(null);
				
				panel1.setBorder(new TitledBorder("Lançamentos a Exportar"));
				panel1.setLayout(null);
				
				pnlData.setBorder(new TitledBorder("Data"));
				pnlData.setLayout(null);
				
				lblaIni.setText("Inicial");
				pnlData.add(lblaIni);
				// The label is sized to its preferred size and anchored at 11,25, just left of the
				// start-date field at 46,22.
				lblaIni.setBounds(new Rectangle(new Point(11, 25), lblaIni.getPreferredSize()));
				
				// The default dates span 01/01/1900 to 31/12/2099, so the date filter covers a
				// very wide range unless the user narrows it.
				txtDataIni.setText("01/01/1900");
				pnlData.add(txtDataIni);
				
				txtDataIni.setBounds(46, 22, 99, txtDataIni.getPreferredSize().height);
				
				lblaFim.setText("Final");
				pnlData.add(lblaFim);
				lblaFim.setBounds(new Rectangle(new Point(11, 48), lblaFim.getPreferredSize()));
				
				txtDataFim.setText("31/12/2099");
				pnlData.add(txtDataFim);
				txtDataFim.setBounds(46, 45, 99, txtDataFim.getPreferredSize().height);
				
				// Finds the right and bottom edges of the farthest children and adds the right and
				// bottom insets. For example, txtDataFim at x=46 with width 99 gives a width of
				// 145 plus the border's right inset. Child coordinates already include the left
				// and top offset, so only the far insets are added.
				Dimension pnlDataSize = new Dimension();
				for(int _panelI=0; _panelI < pnlData.getComponentCount(); _panelI++){
						Rectangle bounds = pnlData.getComponent(_panelI).getBounds();
						pnlDataSize.width = Math.max(bounds.x + bounds.width, pnlDataSize.width);
						pnlDataSize.height = Math.max(bounds.y + bounds.height, pnlDataSize.height);
				}
				Insets pnlDataInsets = pnlData.getInsets();
				pnlDataSize.width += pnlDataInsets.right;
				pnlDataSize.height += pnlDataInsets.bottom;
				pnlData.setPreferredSize(pnlDataSize);
				panel1.add(pnlData);
				// Explicit bounds inside panel1 decide the real size here. The preferred size
				// computed above is kept only for code that queries it.
				pnlData.setBounds(8, 15, 157, 76);
				
				panel6.setBorder(new TitledBorder("C\u00F3digo de Movimentaç\u00E3o"));
				panel6.setLayout(null);
				
				lblaIni2.setText("Inicial");
				panel6.add(lblaIni2);
				lblaIni2.setBounds(10, 26, 27, 14);
				
				lblaFim2.setText("Final");
				panel6.add(lblaFim2);
				lblaFim2.setBounds(10, 52, 22, 14);
				
				// Movement codes accept up to 2 characters, while the item code fields below
				// accept 13.
				nvgAb59codigoInicial.setMaxLength(2);
				panel6.add(nvgAb59codigoInicial);
				nvgAb59codigoInicial.setBounds(41, 20, 44, 20);
				
				nvgAb59codigoFinal.setMaxLength(2);
				panel6.add(nvgAb59codigoFinal);
				nvgAb59codigoFinal.setBounds(41, 46, 44, 20);
				
				lblab59descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel6.add(lblab59descrInicial);
				lblab59descrInicial.setBounds(89, 20, 266, 20);
				
				lblab59descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel6.add(lblab59descrFinal);
				lblab59descrFinal.setBounds(89, 46, 266, 20);
				// The list button sits to the right of both description labels and is configured
				// later, once both Ab59 controllers exist.
				panel6.add(btlAb59);
				btlAb59.setBounds(375, 30, 40, 31);
				
				Dimension panel6Size = new Dimension();
				for(int _panelI=0; _panelI < panel6.getComponentCount(); _panelI++){
						Rectangle bounds = panel6.getComponent(_panelI).getBounds();
						panel6Size.width = Math.max(bounds.x + bounds.width, panel6Size.width);
						panel6Size.height = Math.max(bounds.y + bounds.height, panel6Size.height);
				}
				Insets panel6Insets = panel6.getInsets();
				panel6Size.width += panel6Insets.right;
				panel6Size.height += panel6Insets.bottom;
				panel6.setPreferredSize(panel6Size);
				panel1.add(panel6);
				panel6.setBounds(166, 15, 426, 76);
				
				panel2.setBorder(new TitledBorder("Item"));
				panel2.setLayout(null);
				
				lblInicial.setText("Inicial");
				panel2.add(lblInicial);
				lblInicial.setBounds(12, 41, 27, 14);
				
				nvgAb50codigoInicial.setMaxLength(13);
				panel2.add(nvgAb50codigoInicial);
				nvgAb50codigoInicial.setBounds(46, 37, 120, 20);
				
				lblFinal.setText("Final");
				panel2.add(lblFinal);
				lblFinal.setBounds(12, 69, 22, 14);
				
				nvgAb50codigoFinal.setMaxLength(13);
				panel2.add(nvgAb50codigoFinal);
				nvgAb50codigoFinal.setBounds(46, 63, 120, 20);
				
				lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblab50naInicial);
				lblab50naInicial.setBounds(169, 37, 361, 20);
				
				lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblab50naFinal);
				lblab50naFinal.setBounds(169, 63, 361, 20);
				panel2.add(btlAb50);
				btlAb50.setBounds(535, 45, 40, 31);
				// The check-box panel sits at the top of the item group, above the code fields at
				// y=37, and takes its own preferred size.
				panel2.add(pnlChkMps);
				pnlChkMps.setBounds(new Rectangle(new Point(41, 11), pnlChkMps.getPreferredSize()));
				
				Dimension panel2Size = new Dimension();
				for(int _panelI=0; _panelI < panel2.getComponentCount(); _panelI++){
						Rectangle bounds = panel2.getComponent(_panelI).getBounds();
						panel2Size.width = Math.max(bounds.x + bounds.width, panel2Size.width);
						panel2Size.height = Math.max(bounds.y + bounds.height, panel2Size.height);
				}
				Insets panel2Insets = panel2.getInsets();
				panel2Size.width += panel2Insets.right;
				panel2Size.height += panel2Insets.bottom;
				panel2.setPreferredSize(panel2Size);
				panel1.add(panel2);
				panel2.setBounds(8, 95, 584, 92);
				
				// panel1 contains pnlData, panel6 and panel2, so its extent can be measured only
				// after all three have been added and placed.
				Dimension panel1Size = new Dimension();
				for(int _panelI=0; _panelI < panel1.getComponentCount(); _panelI++){
						Rectangle bounds = panel1.getComponent(_panelI).getBounds();
						panel1Size.width = Math.max(bounds.x + bounds.width, panel1Size.width);
						panel1Size.height = Math.max(bounds.y + bounds.height, panel1Size.height);
				}
				Insets panel1Insets = panel1.getInsets();
				panel1Size.width += panel1Insets.right;
				panel1Size.height += panel1Insets.bottom;
				panel1.setPreferredSize(panel1Size);
				contentPane.add(panel1);
				panel1.setBounds(3, 1, 598, 195);
				
				panel4.setBorder(new TitledBorder("Arquivo TXT"));
				panel4.setLayout(null);
				// txtArquivo and txtLocal are also bound to controleBc04codigo (bc04txtarq and
				// bc04txtcop), so choosing a collector can load values into both.
				panel4.add(txtArquivo);
				txtArquivo.setBounds(126, 49, 462, 21);
				
				label1.setText("Nome do arquivo TXT");
				panel4.add(label1);
				label1.setBounds(10, 56, 102, 14);
				
				label2.setText("Local para criar arquivo");
				panel4.add(label2);
				label2.setBounds(10, 86, 115, 14);
				
				lblaIni3.setText("Coletor");
				panel4.add(lblaIni3);
				lblaIni3.setBounds(10, 26, 38, 14);
				
				// The collector code is limited to 2 characters, and its name label uses the rest
				// of the row up to x=589.
				nvgBc04codigo.setMaxLength(2);
				panel4.add(nvgBc04codigo);
				nvgBc04codigo.setBounds(126, 20, 44, 20);
				
				lblbc04nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel4.add(lblbc04nome);
				lblbc04nome.setBounds(173, 20, 416, 20);
				panel4.add(txtLocal);
				txtLocal.setBounds(126, 79, 462, 21);
				
				Dimension panel4Size = new Dimension();
				for(int _panelI=0; _panelI < panel4.getComponentCount(); _panelI++){
						Rectangle bounds = panel4.getComponent(_panelI).getBounds();
						panel4Size.width = Math.max(bounds.x + bounds.width, panel4Size.width);
						panel4Size.height = Math.max(bounds.y + bounds.height, panel4Size.height);
				}
				Insets panel4Insets = panel4.getInsets();
				panel4Size.width += panel4Insets.right;
				panel4Size.height += panel4Insets.bottom;
				panel4.setPreferredSize(panel4Size);
				contentPane.add(panel4);
				panel4.setBounds(3, 195, 598, 110);
				
				btnOk.setText("OK");
				// The anonymous listener only forwards to btnOkActionPerformed, so all the export
				// logic stays in that one method.
				btnOk.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
								btnOkActionPerformed(evt);
						}
				});
				contentPane.add(btnOk);
				btnOk.setBounds(495, 308, 103, 30);
				
				// Measures the content pane over panel1, panel4 and btnOk. The button's bottom
				// edge at 308+30=338 is the lowest point.
				Dimension contentPaneSize = new Dimension();
				for(int _panelI=0; _panelI < contentPane.getComponentCount(); _panelI++){
						Rectangle bounds = contentPane.getComponent(_panelI).getBounds();
						contentPaneSize.width = Math.max(bounds.x + bounds.width, contentPaneSize.width);
						contentPaneSize.height = Math.max(bounds.y + bounds.height, contentPaneSize.height);
				}
				Insets contentPaneInsets = contentPane.getInsets();
				contentPaneSize.width += contentPaneInsets.right;
				contentPaneSize.height += contentPaneInsets.bottom;
				contentPane.setPreferredSize(contentPaneSize);
// Centers the dialog on its owner, although the constructor's later setBounds sets the position
// again.
setLocationRelativeTo(getOwner());
        txtDataIni.setExibeDefault(true);
        txtDataFim.setExibeDefault(true);
        
//controlador Ab50codigoInicial
controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id ");
// Registers the check-box panel's controllers with this lookup, linking the
// material/product/service selection to the item controller.
controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial,"ab50codigo");
controleAb50codigoInicial.adicionaComponente(lblab50naInicial,"aa50na");

//controlador Ab50codigoFinal
controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id ");
controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal,"ab50codigo");
controleAb50codigoFinal.adicionaComponente(lblab50naFinal,"aa50na");

// Each column entry has the form "field;header". The button receives both item controllers, and
// the OK handler later reads the item filter from it through getWhereInicialFinal().
btlAb50.configurarButtonList(SCE0102P1.this,"Itens",new String[]{"ab50codigo;Código","aa50na;Descrição"},controleAb50codigoInicial,controleAb50codigoFinal);

//controlador ab59codigoInicial
controleAb59codigoInicial = new ControleDeNavegacao(Ab59.class);
controleAb59codigoInicial.adicionaComponente(nvgAb59codigoInicial,"ab59codigo");
controleAb59codigoInicial.adicionaComponente(lblab59descrInicial,"ab59descr");

//controlador ab59codigoFinal
controleAb59codigoFinal = new ControleDeNavegacao(Ab59.class);
controleAb59codigoFinal.adicionaComponente(nvgAb59codigoFinal,"ab59codigo");
controleAb59codigoFinal.adicionaComponente(lblab59descrFinal,"ab59descr");

//controleBc04codigo
controleBc04codigo = new ControleDeNavegacao(Bc04.class);
controleBc04codigo.adicionaComponente(nvgBc04codigo,"bc04codigo");
controleBc04codigo.adicionaComponente(lblbc04nome,"bc04nome");
controleBc04codigo.adicionaComponente(txtArquivo,"bc04txtarq");
controleBc04codigo.adicionaComponente(txtLocal,"bc04txtcop");


//Lista de códigos de movimentação inicial/final
btlAb59.configurarButtonList(SCE0102P1.this,"C\u00F3digos de Movimentaç\u00E3o",new String[]{"ab59codigo;Código","ab59descr;Descrição"},controleAb59codigoInicial,controleAb59codigoFinal);


		// Focus starts on the start date, and the tab order follows the screen from top to bottom.
		// The three check boxes come between the movement-code range and the item range.
		super.setComponenteFocoInicial(txtDataIni);
        super.setFocusOrder(txtDataIni, txtDataFim, nvgAb59codigoInicial, nvgAb59codigoFinal, pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(), pnlChkMps.getChkServico(), nvgAb50codigoInicial, nvgAb50codigoFinal, nvgBc04codigo, txtArquivo, txtLocal, btnOk);
	}
/**
 * Links each initial controller with its final counterpart for both ranges. The collector
 * controller is not paired because it selects a single record.
 */
protected void windowLoad(){
		ControleDeNavegacao.inicialFinal(controleAb59codigoInicial, controleAb59codigoFinal);
		ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
		}

/**
 * Checks inputs in a fixed order: file name, then location, then collector. The first one found
 * null shows a message, moves focus to that field and ends the handler, so only one problem is
 * reported per click.
 */
private void btnOkActionPerformed(ActionEvent evt){
		
		try {
			if(txtArquivo.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar o nome do arquivo TXT.", TipoMensagem.INFORMATION);
				txtArquivo.requestFocus();
				return;
			} else if(txtLocal.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar o local para criar o arquivo TXT.", TipoMensagem.INFORMATION);
				txtLocal.requestFocus();
				return;
			} else if(controleBc04codigo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o coletor.", TipoMensagem.INFORMATION);
				nvgBc04codigo.requestFocus();
				return;
			} else if(Mensagem.exibirMensagem("Confirma a exportaç\u00E3o dos lançamentos para arquivo TXT?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			// The thread is created with the text "Aguarde..." and the flag true. Its execucao
			// body performs the export and returns true when exportarLancamentos returns without
			// throwing.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException	{
					// A new business object comes from the factory on every run and receives this
					// thread's control object before the export starts.
					SCE0102P1BO bo = ProcessoMultitec.factory.getSCE0102P1BO();
					bo.setControleThread(getControleThread());
					// The field values are read when execucao runs, not when OK is clicked.
					// Arguments go in this order: folder, file name, selected M/P/S types, item
					// where-clause, movement where-clause, start date, end date and collector.
					bo.exportarLancamentos(txtLocal.getValorString(),txtArquivo.getValorString(),pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), btlAb59.getWhereInicialFinal()
							, txtDataIni.getValorDate(), txtDataFim.getValorDate(), (Bc04) controleBc04codigo.getObjeto());
					return true;
				}
			};
			
			// The success message appears only when iniciaExecucao returns true.
			if(thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Exportaç\u00E3o de lançamentos para arquivo TXT efetuada com sucesso.");
			}
		} catch(ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch(IOException e) {
			TelaErro.trataErro(e, "Erro ao efetuar escrita em arquivo.");
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao exportar lançamentos para arquivo TXT.");
		}
}
	/**
	 * Each getter returns the live component created in initComponents, so a caller that changes
	 * it changes the dialog directly.
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}
	public ButtonList getBtlAb59() {
		return btlAb59;
	}
	public Button getBtnOk() {
		return btnOk;
	}
	public Label getLabel1() {
		return label1;
	}
	public Label getLabel2() {
		return label2;
	}
	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}
	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}
	public Label getLblaFim() {
		return lblaFim;
	}
	public Label getLblaFim2() {
		return lblaFim2;
	}
	public Label getLblaIni() {
		return lblaIni;
	}
	public Label getLblaIni2() {
		return lblaIni2;
	}
	public Label getLblaIni3() {
		return lblaIni3;
	}
	/**
	 * Although its capitalization differs from the neighboring getters, this returns
	 * lblab59descrFinal, the final movement-code description label.
	 */
	public Label getLblAb59descrFinal() {
		return lblab59descrFinal;
	}
	public Label getLblab59descrInicial() {
		return lblab59descrInicial;
	}
	public Label getLblbc04nome() {
		return lblbc04nome;
	}
	public Label getLblFinal() {
		return lblFinal;
	}
	public Label getLblInicial() {
		return lblInicial;
	}
	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}
	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}
	public TextFieldNavegacao getNvgAb59codigoFinal() {
		return nvgAb59codigoFinal;
	}
	public TextFieldNavegacao getNvgAb59codigoInicial() {
		return nvgAb59codigoInicial;
	}
	public TextFieldNavegacao getNvgBc04codigo() {
		return nvgBc04codigo;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public Panel getPanel4() {
		return panel4;
	}
	public Panel getPanel6() {
		return panel6;
	}
	public Panel getPnlData() {
		return pnlData;
	}
	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}
	public TextFieldData getTxtDataFim() {
		return txtDataFim;
	}
	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}
	public TextFieldArquivo getTxtLocal() {
		return txtLocal;
	}
	/**
	 * Exposes the check-box panel whose getSelectedMPS() supplies the type filter for the export.
	 */
	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}
}
