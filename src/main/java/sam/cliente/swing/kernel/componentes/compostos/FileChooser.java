/*
 * A JFileChooser that is fixed to a selection mode and uses a filter whose description and
 * extension list are read from this chooser's fields on every call. Because of this, setDescricao
 * and setExtensoesPermitidas take effect without replacing the filter.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class FileChooser extends JFileChooser
{
    
    private String descricao;
    
    private String[] extensoesPermitidas;
    
    private MyFilter filter;
    
    private int dialogMode;
    
    public FileChooser(String descricao)
    {
        // With an empty extension array the filter accepts every file, and only files can be
        // selected.
        this(descricao,new String[] {},JFileChooser.FILES_ONLY);
    }
    
    public FileChooser(String descricao, String[] extensoesPermitidas, int dialogMode)
    {
        this.descricao = descricao;
        this.extensoesPermitidas = extensoesPermitidas;
        this.dialogMode = dialogMode;
        filter = new MyFilter();
        setFileSelectionMode(dialogMode);
        setFileFilter(filter);
    }

    public String getDescricao()
    {
        return descricao;
    }

    public void setDescricao(String descricao)
    {
        this.descricao = descricao;
    }

    public String[] getExtensoesPermitidas()
    {
        return extensoesPermitidas;
    }

    public void setExtensoesPermitidas(String[] extensoesPermitidas)
    {
        this.extensoesPermitidas = extensoesPermitidas;
    }
    
    public void setDialogMode(int dialogMode)
    {
        this.dialogMode = dialogMode;
        // The stored mode is also applied as the chooser's selection mode.
        setFileSelectionMode(dialogMode);
    }
    
    public int getDialogMode()
    {
        return dialogMode;
    }

	public MyFilter getFilter() {
		return filter;
	}

	public class MyFilter extends FileFilter
	{

	    public boolean accept(File f)
	    {
	        // An empty list accepts everything. Otherwise directories always pass, so the user can
	        // still browse into them.
	        if(FileChooser.this.extensoesPermitidas.length==0)
	            return true;
	        
	        if (f.isDirectory())
	        {
	            return true;
	        }
	
	        // Matching is a suffix test on the lower-cased name, so "Nota.PDF" matches "pdf" or
	        // ".pdf" but never "PDF". Extensions must be given in lower case.
	        String extension = f.getName().toLowerCase();
	        
	        for (int i = 0; i < FileChooser.this.extensoesPermitidas.length; i++)
	        {
	            if(extension.endsWith(FileChooser.this.extensoesPermitidas[i]))
	                return true;
	        }
	        return false;
	    }
	
	    // The description of this filter
	    public String getDescription()
	    {
	        return FileChooser.this.descricao;
	    }

	}
}
