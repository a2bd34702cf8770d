/*
 * Keeps the company's file-exchange table list as Cc90 records in one spread grid, with one row
 * per record: a table picked from a combo, an "Enviar" check box and the record itself in the
 * "Instancia" column. windowLoad turns off menu options and fills the combo. exibirObjeto reloads
 * the rows from cc90Dao.findByEmpresa. The row-delete listener collects the ids of saved rows into
 * idsDeletar. validarRegistro rejects rows with a missing or repeated four-character table prefix.
 * executaSalvar first deletes the collected ids, then saves every row and writes each saved record
 * back into its row.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaAutoNumerada;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.dao.cas.Aa12DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spv.Cc90DAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.vo.spv.Cc90;

public class SPV0109 extends TelaCadastro {

	private ScrollPane scrTabelas;
	private Spread sprTabelas;
	private Cc90DAO cc90Dao;
	/**
	 * Ids of saved records whose rows were deleted since the last load or save; it is null until
	 * the first such deletion and is set back to null by exibirObjeto and after executaSalvar
	 * deletes them.
	 */
	private Set<Long> idsDeletar;
	
	/** Método construtor da Classe */
	public SPV0109(Frame parent){
		super(parent, new Cc90());
		setTitle("SPV0109 - Configurações de Troca de Arquivos");
		initComponents();		
	}
	
	/** Método de criação dos componentes */
    protected void initComponents() {
        scrTabelas = new ScrollPane();
        sprTabelas = new Spread();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        scrTabelas.setViewportView(sprTabelas);

        contentPane.add(scrTabelas);
        scrTabelas.setBounds(5, 5, 362, 318);

        // Ajusta o tamanho da janela
        Dimension size = new Dimension();
        Rectangle bounds;

        // The content size is the largest right and bottom edge among the components; with only
        // scrTabelas at (5, 5, 362, 318) it is 367 x 323 before the right and bottom insets are
        // added.
        for (int i = 0; i < contentPane.getComponentCount(); i++){
            bounds = contentPane.getComponent(i).getBounds();
            size.width = Math.max((bounds.x + bounds.width), size.width);
            size.height = Math.max((bounds.y + bounds.height), size.height);
        }

        Insets insets = contentPane.getInsets();

        size.width += insets.right;
        size.height += insets.bottom;

        contentPane.setMinimumSize(size);
        contentPane.setPreferredSize(size);

        pack();
        setLocationRelativeTo(getOwner());
		// The DAO is assigned here, so exibirObjeto and executaSalvar depend on the constructor
		// having run initComponents.
		cc90Dao = RootDAO.factory.getCc90DAO();
		
		// configurações da spread
		sprTabelas.adicionaColuna(new ColunaAutoNumerada().setNome("N.").setLarguraTexto(3)
        		.setEditavel(false));
		// The combo starts with no items; windowLoad fills it from the Aa12 table names and
		// descriptions.
		sprTabelas.adicionaColuna(new ColunaComboBox(new Object[]{}, false, 4).setNome("Tabela").setLarguraTexto(60));
		sprTabelas.adicionaColuna(new ColunaCheckBox().setNome("Enviar").setLarguraTexto(6));
		sprTabelas.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprTabelas.configuraSpread();
		sprTabelas.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(SpreadRowEvent e) {
				int l = e.getRow();
				// The record is read from the row being deleted; a row that was never saved has no
				// instance and adds no id.
				Cc90 cc90 = (Cc90) sprTabelas.getValueAt(l, "Instancia");
				if(cc90 != null){
					if(idsDeletar == null)
						idsDeletar = new HashSet<Long>();
					idsDeletar.add(cc90.getCc90id());
				}
				return true;
			}
		});
		
		super.setComponenteFocoDefault(sprTabelas);
		super.setFocusOrder(sprTabelas);
	}
	
    @Override
	protected void windowLoad() {
		// With a record already loaded, "Novo" is turned off, leaving this screen to edit the one
		// existing list.
		if(super.getRegistro() != null){
			super.getMenu().setMenuNovoEnabled(false);
		}
		super.getMenu().setMenuNavegaEnabled(false);
		super.getMenu().setMenuExcluirEnabled(false);
		super.getMenu().setMenuBuscaEnabled(false);
		super.getMenu().setMenuListaEnabled(false);
		
		Aa12DAO aa12Dao = RootDAO.factory.getAa12DAO();
		((ColunaComboBox) sprTabelas.getColuna("Tabela")).addItens(aa12Dao.findNomeTabelasAndDescricao());
	}
    
    @Override
    protected void exibirObjeto(EntidadeMultitec arg0) {
    	// Clearing the pending ids keeps deletions made before a reload from being sent on the
    	// next save.
    	idsDeletar = null;
    	sprTabelas.apagarSpread();
    	List<Cc90> listaTabelas = cc90Dao.findByEmpresa();
    	if(listaTabelas != null && listaTabelas.size() > 0){
    		// Row index l follows addRow, which relies on the grid being empty after apagarSpread.
    		int l = 0;
    		for (Cc90 cc90 : listaTabelas) {
    			sprTabelas.addRow();
    			sprTabelas.setValueAt(cc90.getCc90tabela(), l, "Tabela");
    			sprTabelas.setValueAt(cc90.getCc90enviar(), l, "Enviar");
    			sprTabelas.setValueAt(cc90, l, "Instancia");
    			l++;
			}
    	}
    }
    
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
    	Set<String> setTabelas = new HashSet<String>();
    	String t = null;
    	for (int l = 0; l < sprTabelas.getRowCount(); l++) {
    		// Only the first four characters of the combo text are compared, the same prefix saved
    		// as cc90tabela. Text shorter than four characters is rejected with a validation
    		// message.
    		t = sprTabelas.getValorString(l, "Tabela");
    		if(t == null || t.length() < 4){
    			throw new ValidacaoException("Informe a tabela na linha " + (l + 1) + " da spread.");
    		}
    		t = t.substring(0, 4);
    		// Rows are compared by prefix, so "ABCD x" and "ABCD y" count as the same table and
    		// are rejected.
    		if(setTabelas.contains(t)){
    			throw new ValidacaoException("Há tabelas repetidas na spread.");
    		}
    		setTabelas.add(t);
		}
    }
    
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception,
			ThreadCanceladaException {
		if(super.getRegistro() == null)
			super.getMenu().setMenuNovoEnabled(false);
		
		// Pending deletions are sent to the DAO before any row is saved, and the set is then
		// cleared so they are not sent again.
		if(idsDeletar != null && idsDeletar.size() > 0){
			for (Long id : idsDeletar) {
				cc90Dao.delete(id);
			}
			idsDeletar = null;
		}
		Cc90 cc90Ult = null;
		Cc90 cc90;
		for (int l = 0; l < sprTabelas.getRowCount(); l++) {
			cc90 = (Cc90) sprTabelas.getValueAt(l, "Instancia");
			if(cc90 == null)
				cc90 = new Cc90();
			// The substring relies on validarRegistro having already rejected table text shorter
			// than four characters.
			cc90.setCc90tabela(sprTabelas.getValorString(l, "Tabela").substring(0, 4));
			cc90.setCc90enviar(sprTabelas.getValorBoolean(l, "Enviar") ? 1 : 0);
			cc90.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(cc90.getNomeEmpCentralizadora()));
			cc90Dao.saveOrUpdate(cc90);
			// The saved instance stays in its row, where the delete listener and the next save
			// read it.
			sprTabelas.setValueAt(cc90, l, "Instancia");
			cc90Ult = cc90;
		}
		
		// The record from the last row is returned, or null when the grid has no rows.
		return cc90Ult;
	}

	public ScrollPane getScrTabelas() {
		return scrTabelas;
	}

	public Spread getSprTabelas() {
		return sprTabelas;
	}

	public Cc90DAO getCc90Dao() {
		return cc90Dao;
	}
    
}
