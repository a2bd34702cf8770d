/*
 * Shows the secondary financial documents (Da02) linked to an NF-e document through its Ea06
 * records, and saves edits to their due dates and values. windowLoad fills one grid row per Ea06,
 * keeping each Da02 object in a hidden "Instancia" column. Rows whose quita is above zero are
 * locked. The Ok button checks each row, copies the grid values into those Da02 objects, and saves
 * them in a background thread before closing.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0201P8BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.vo.scf.Da02;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea06;

public class SRF0201P8 extends TelaProcesso {

	// Fields
	private ScrollPane scrollPane1;
	private Spread sprDocFin;
	private Button btnOk;
	private Ea01 ea01;

	public SRF0201P8(Dialog owner, Ea01 _ea01) {
		super(owner);
		super.setTitle("SRF0201P8 - Documentos Financeiros Secundários gerados"); //$NON-NLS-1$
		initComponents();
		// ea01 is assigned after initComponents, which does not read it; it is first used when
		// windowLoad fills the grid.
		this.ea01 = _ea01;
		super.setModal(true);
		setResizable(false); 
	}

	protected void initComponents() {
		this.scrollPane1 = new ScrollPane();
		this.sprDocFin = new Spread();
		this.btnOk = new Button();
		//
		Container contentPane = getContentPane();
		contentPane.setLayout(null);
		this.scrollPane1.setBorder(new TitledBorder("Documentos Financeiros Secundários gerados")); 
		this.scrollPane1.setViewportView(this.sprDocFin);
		contentPane.add(this.scrollPane1);
		// Null layout with fixed bounds; the preferred-size block below makes pack() fit the
		// outermost component.
		this.scrollPane1.setBounds(4, 1, 761, 261);
		this.btnOk.setText("Ok");
		this.btnOk.setMnemonic('O');
		this.btnOk.addActionListener(new ActionListener() {
			@Override
            public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e); 
			}
		});
		contentPane.add(this.btnOk);
		this.btnOk.setBounds(606, 263, 157, 33);
		//
		{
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
		pack();
		setLocationRelativeTo(getOwner());
		/**
		 * SPREAD DADOS CADASTRAIS DOCUMENTOS FINANCEIROS
		 */
		// Tipo do documento
		this.sprDocFin.adicionaColuna(new ColunaString() 
			.setNome("Tipo") 
			.setEditavel(false) 
			.setLarguraTexto(5));
		// Nome do documento
		this.sprDocFin.adicionaColuna(new ColunaString() 
			.setNome("Documento") 
			.setEditavel(false) 
			.setLarguraTexto(15));
		// Número do documento
		this.sprDocFin.adicionaColuna(new ColunaInteger(false, true) 
			.setNome("Número")
			.setEditavel(false) 
			.setLarguraTexto(9));
		// Código da Entidade
		this.sprDocFin.adicionaColuna(new ColunaString() 
			.setNome("Entidade")
			.setEditavel(false) 
			.setLarguraTexto(10));
		// Nome da Entidade
		this.sprDocFin.adicionaColuna(new ColunaString() 
			.setNome("Nome")
			.setEditavel(false) 
			.setLarguraTexto(20));
		// Data de vencimento
		this.sprDocFin.adicionaColuna(new ColunaData() 
			.setNome("Vct. Nominal")
			.setLarguraTexto(10));
		// Data de vencimento real
		this.sprDocFin.adicionaColuna(new ColunaData() 
			.setNome("Vct. Real")
			.setLarguraTexto(10));
		// Valor
		this.sprDocFin.adicionaColuna(new ColunaDecimal(
			2, 
			true,
			new Decimal(0.0),
			new Decimal(9.9999999999999E11)) 
			.setNome("Valor")
			.setLarguraTexto(12));
		// Serie
		this.sprDocFin.adicionaColuna(new ColunaString() 
			.setNome("Série")
			.setEditavel(false) 
			.setLarguraTexto(5));
		// Parcela
		this.sprDocFin.adicionaColuna(new ColunaString() 
			.setNome("Parc")
			.setEditavel(false) 
			.setLarguraTexto(5));
		// Quita
		this.sprDocFin.adicionaColuna(new ColunaInteger() 
			.setNome("Quita")
			.setEditavel(false)
			.setLarguraTexto(5));
		// Coluna de instância
		this.sprDocFin.adicionaColuna(new ColunaInstancia() 
			.setNome("Instancia"));
		// Configurações da tabela
		this.sprDocFin.setPermiteInclusao(false);
		// Rows can be neither added nor removed, so the grid always holds exactly the rows loaded
		// from the document. Among the data columns, only "Vct. Nominal", "Vct. Real" and "Valor"
		// are not marked setEditavel(false).
		this.sprDocFin.setPermiteExclusao(false);
		// Must run after all columns are added.
		this.sprDocFin.configuraSpread();
		//
		super.setComponenteFocoInicial(btnOk);
		super.setFocusOrder(btnOk, sprDocFin);
	}
	
	private void carregarDocumentosFinanceirosSecundarios(Ea01 _ea01) {
		try {
			// Clearing first keeps a reload from stacking rows; a null document leaves the grid
			// empty.
			this.sprDocFin.apagarSpread();
			if(_ea01 == null) {
				return;
			}
			if(_ea01.getEa06s() != null && _ea01.getEa06s().size() > 0) {
				// row tracks the index of the row addRow just added, so each setValueAt targets
				// that new row.
				int row = 0; 
				for(Ea06 ea06 : (Set<Ea06>) (Set) _ea01.getEa06s()) {
					Da02 da02 = ea06.getDa02();
					this.sprDocFin.addRow();
					this.sprDocFin.setValueAt(da02.getAb15().getAb15codigo(),row,"Tipo"); 
					this.sprDocFin.setValueAt(da02.getAb15().getAb15nome(),row,"Documento"); 
					this.sprDocFin.setValueAt(da02.getDa02num(),row,"Número"); 
					this.sprDocFin.setValueAt(da02.getDa02dtvcton(),row,"Vct. Nominal"); 
					this.sprDocFin.setValueAt(da02.getDa02dtvctor(),row,"Vct. Real"); 
					this.sprDocFin.setValueAt(da02.getDa02valor(),row,"Valor"); 
					this.sprDocFin.setValueAt(da02.getAb80ByDa02ent().getAb80codigo(),row,"Entidade"); 
					this.sprDocFin.setValueAt(da02.getAb80ByDa02ent().getAa80().getAa80na(),row,"Nome"); 
					this.sprDocFin.setValueAt(da02.getDa02serie(),row,"Série"); 
					this.sprDocFin.setValueAt(da02.getDa02parcela(),row,"Parc"); 
					this.sprDocFin.setValueAt(da02.getDa02quita(),row,"Quita"); 
					// The Da02 instance is kept in the row so the Ok button can write the edited
					// values back into it.
					this.sprDocFin.setValueAt(da02,row,"Instancia"); 
					// With quita above zero, e.g. 1, the due dates and value are locked. With 0
					// they stay editable.
					if(da02.getDa02quita().compareTo(0) > 0) { 
						this.sprDocFin.setCellEnabled(false,row,"Vct. Nominal"); 
						this.sprDocFin.setCellEnabled(false,row,"Vct. Real"); 
						this.sprDocFin.setCellEnabled(false,row,"Valor"); 
					}
					row++;
				}
			}
		} catch(Exception e) {
			// Any load failure is rethrown unchecked, with this message and the original cause.
			throw new RuntimeException("Erro ao carregar documentos financeiros secundários.",e); 
		}
	}

	@Override
	protected void windowLoad() {
		carregarDocumentosFinanceirosSecundarios(this.ea01);
	}
	
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// With no rows nothing is saved and the dialog simply closes.
			if(sprDocFin.getRowCount() > 0) {
				final List<Da02> da02s = new ArrayList<Da02>();
				for(int i = 0; i < sprDocFin.getRowCount(); i++) {
					// Rows are checked in order, and the first missing date or zero value shows a
					// warning and returns without saving. Da02 objects from earlier rows have
					// already been updated in memory by then.
					if(sprDocFin.getValorDate(i,"Vct. Nominal") == null) { 
						Mensagem.exibirMensagem("Data de vencimento nominal não informada.",TipoMensagem.WARNING); 
						return ;
					}
					if(sprDocFin.getValorDate(i,"Vct. Real") == null) { 
						Mensagem.exibirMensagem("Data de vencimento real não informada.",TipoMensagem.WARNING); 
						return ;
					}
					// A value exactly equal to 0.0 counts as not entered.
					if(sprDocFin.getValorDecimal(i,"Valor").compareTo(0.0) == 0) { 
						Mensagem.exibirMensagem("Valor não informado.",TipoMensagem.WARNING); 
						return ;
					}
					Da02 da02 = (Da02)sprDocFin.getValueAt(i,"Instancia");
					da02.setDa02dtvcton(sprDocFin.getValorDate(i,"Vct. Nominal"));
					da02.setDa02dtvctor(sprDocFin.getValorDate(i,"Vct. Real"));
					da02.setDa02valor(sprDocFin.getValorDecimal(i,"Valor"));
					da02s.add(da02);
				}
				/**
				 * UPDATE DOCUMENTOS FINANCEIROS SECUNDARIOS
				 */
				if (!new MultitecSwingThread("Aguarde... Gravando atualização dos docs fin. secundários",true) { 
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						SRF0201P8BO srf0201P8Bo = ProcessoMultitec.factory.getSRF0201P8BO();
						srf0201P8Bo.setControleThread(getControleThread());
						srf0201P8Bo.gravarDocumentosFinanceiros(da02s);
						return true;
					}
				}.iniciaExecucao()) {
					return;
				}
			}
			this.dispose();
		} catch(Exception ex) {
			TelaErro.trataErro(ex,"Erro ao gravar atualização nos documentos financeiros secundários."); //$NON-NLS-1$
		}
	}
	
	// Properties
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	
	public Spread getSprDocFin() {
		return sprDocFin;
	}
	
	public Button getBtnOk() {
		return btnOk;
	}

	/**
	 * The document passed to the constructor; null unless one was given.
	 */
	public Ea01 getEa01() {
		return ea01;
	}
}
