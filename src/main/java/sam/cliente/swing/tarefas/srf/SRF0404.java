/*
 * Swing dialog that lists the Ea601 records returned by findCalculosAEnviar in a read-only Spread
 * and exports them through SRF0404BO. The constructor builds the layout, DAOs and grid columns in
 * initComponents. windowLoad then fills the Status combo items, loads the rows and pre-fills the
 * folder field from a stored setting. On the export button, every listed row's Ea601 instance and
 * the folder text go to gerarArquivo on a MultitecSwingThread. After a successful run the grid is
 * reloaded from the DAO, so it shows the query's current result.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0404BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea601DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.srf.Ea601;

public class SRF0404 extends TelaProcesso {
	
	private ScrollPane scrollPane1;
	private Spread sprEa601s;
	private Panel panel9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;

	/**
	 * These DAOs are only assigned inside initComponents, so windowLoad and the export handler
	 * rely on the constructor having run it first.
	 */
	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	private Ea601DAO ea601Dao;
	
	public SRF0404(Frame parent) {
		super(parent);
		
		setTitle("SRF0404 - Exportar Arquivo");
		initComponents();
	}

	protected void initComponents() {
		scrollPane1 = new ScrollPane();
		sprEa601s = new Spread();
		panel9 = new Panel();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child is placed by setBounds alone, so the preferred-size loops
		// below are what give the panel and content pane a size for pack().
		contentPane.setLayout(null);
		
		//======== scrollPane1 ========
		{
			scrollPane1.setBorder(new TitledBorder(null, "Cálculos", TitledBorder.LEADING, TitledBorder.TOP));
			scrollPane1.setViewportView(sprEa601s);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(1, 3, 839, 575);
		
		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Exportação", TitledBorder.LEADING, TitledBorder.TOP));
			panel9.setLayout(null);
			panel9.add(txtPasta);
			txtPasta.setBounds(7, 29, 443, 21);

			//---- label10 ----
			label10.setText("Local para criar o arquivo");
			panel9.add(label10);
			label10.setBounds(7, 16, 152, 13);

			//---- btnExportar ----
			btnExportar.setText("Exportar Arquivo");
			btnExportar.setMnemonic('X');
			btnExportar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			panel9.add(btnExportar);
			btnExportar.setBounds(455, 17, 112, 33);
			
			//---- panel9 standard ----		
			{
				final Dimension preferredSize = new Dimension();
				final Rectangle componentBounds = new Rectangle();
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets. For example, btnExportar at x 455 with width 112 ends at 567,
				// and txtPasta at y 29 with height 21 ends at 50, the same as the button's 17 +
				// 33.
				for (int i = 0; i < panel9.getComponentCount(); i++) {
					panel9.getComponent(i).getBounds(componentBounds);
					preferredSize.width = Math.max(
							componentBounds.x + componentBounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(
							componentBounds.y + componentBounds.height,
							preferredSize.height);
				}
				final Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		panel9.setBounds(1, 575, 574, 58);
		
		{
			final Dimension preferredSize = new Dimension();
			final Rectangle componentBounds = new Rectangle();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				contentPane.getComponent(i).getBounds(componentBounds);
				preferredSize.width = Math.max(
						componentBounds.x + componentBounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(
						componentBounds.y + componentBounds.height,
						preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack() sizes the window from the content pane's preferred size, so it has to come after
		// the loop above has set it.
		pack();
		setLocationRelativeTo(getOwner());
		
		//-------- coisas adicionadas --------
		
		//DAO
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		ea601Dao = RootDAO.factory.getEa601DAO();

		//spreadsheet
		sprEa601s.adicionaColuna(new ColunaData(0, true).setNome("Data").setLarguraTexto(8).setEditavel(false));
		// The combo column starts with no items; its labels are added in windowLoad from the
		// "ea601status" legend, so status values have no items to render against until the window
		// loads.
		sprEa601s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Status").setLarguraTexto(10).setEditavel(false));
		sprEa601s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0),new Decimal(999.99)).setNome("CI (%)").setLarguraTexto(7).setEditavel(false));
		sprEa601s.adicionaColuna(new ColunaString(15).setNome("Código do Item").setLarguraTexto(12).setEditavel(false));
		sprEa601s.adicionaColuna(new ColunaString(255).setNome("Descrição").setLarguraTexto(45).setEditavel(false));
		sprEa601s.adicionaColuna(new ColunaString(8).setNome("NCM").setLarguraTexto(8).setEditavel(false));
		sprEa601s.adicionaColuna(new ColunaString(15).setNome("Código EAN").setLarguraTexto(12).setEditavel(false));
		sprEa601s.adicionaColuna(new ColunaString(6).setNome("UMV").setLarguraTexto(6).setEditavel(false));
		// This column holds the Ea601 object itself, which is how the export handler gets the
		// records back from the rows.
		sprEa601s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Rows are only ever added by exibirCalculosAEnviar, never typed in by the user.
		sprEa601s.setPermiteInclusao(false);
		sprEa601s.configuraSpread();
		
		super.setComponenteFocoInicial(txtPasta);
		super.setFocusOrder(txtPasta, btnExportar);

	}

	
	/* Inicializações após o formulário ser carregado */
	@Override
	protected void windowLoad() {
		((ColunaComboBox)sprEa601s.getColuna("Status")).addItens(aa131Dao.findLegendaByNome("ea601status"));
		
		// The grid is filled after the Status items are added so the combo column has its items
		// when the values are set.
		exibirCalculosAEnviar();
		
		//busca pasta
		String pasta = ab01Dao.findOneStringByCcp("FCIPATHEXPORTA", "SRF");
		txtPasta.setValor(pasta);
		
	}


	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			// Only a NO_OPTION result cancels; any other return value from the dialog goes on to
			// the export.
			if(Mensagem.exibirMensagem("Confirma geração do arquivo de FCI's?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
			MultitecSwingThread swt = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Takes every row in the grid, not a selection; an empty grid passes an empty
					// list to the business object.
					List<Ea601> calculos = new ArrayList<Ea601>();
					for(int i = 0; i < sprEa601s.getRowCount(); i++)
						calculos.add((Ea601)sprEa601s.getValueAt(i, "Instancia"));
					
					SRF0404BO bo = ProcessoMultitec.factory.getSRF0404BO();
					// The business object is given this thread's control object before
					// gerarArquivo runs.
					bo.setControleThread(getControleThread());
					bo.gerarArquivo(txtPasta.getValorString(), calculos);
					
					return true;
				}
			};
			// The success message and the reload run only when iniciaExecucao returns true. A
			// ValidacaoException reaching the catch below is shown as a warning, while any other
			// exception goes to TelaErro.
			if(swt.iniciaExecucao()) {
				Mensagem.exibirMensagem("Arquivo gerado com sucesso.");
				exibirCalculosAEnviar();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar arquivo.");
		}
	}
	
	/**
	 * Clears the grid and refills it from the DAO. The counter i starts at 0 after apagarSpread,
	 * so each setValueAt writes to the row the preceding addRow created.
	 */
	private void exibirCalculosAEnviar() {
		try {
			//apagando dados do spread
			sprEa601s.apagarSpread();
			
			List<Ea601> calculos = ea601Dao.findCalculosAEnviar();
			
			int i = 0;
			for(Ea601 calculo : calculos) {
				sprEa601s.addRow();
				sprEa601s.setValueAt(calculo.getEa601data(), i, "Data");
				sprEa601s.setValueAt(calculo.getEa601status(), i, "Status");
				sprEa601s.setValueAt(calculo.getEa601ci(), i, "CI (%)");
				sprEa601s.setValueAt(calculo.getEa601codigo(), i, "Código do Item");
				sprEa601s.setValueAt(calculo.getEa601descr(), i, "Descrição");
				sprEa601s.setValueAt(calculo.getEa601ncm(), i, "NCM");
				sprEa601s.setValueAt(calculo.getEa601ean(), i, "Código EAN");
				sprEa601s.setValueAt(calculo.getEa601umv(), i, "UMV");
				sprEa601s.setValueAt(calculo, i, "Instancia");
				i++;
			}
		} catch(Exception ex) {
			// If the query or a set fails partway, the error is shown and the rows added so far
			// stay in the grid.
			TelaErro.trataErro(ex, "Erro ao exibir documentos.");
		}
	}
	
	
	/**
	 * These accessors return the components created by initComponents during construction.
	 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	
	public Spread getSprEa601s() {
		return sprEa601s;
	}
	
	public Panel getPanel9() {
		return panel9;
	}
	
	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}
	
	public Label getLabel10() {
		return label10;
	}
	
	public Button getBtnExportar() {
		return btnExportar;
	}
	
	
}
