/*
 * Exports the cube as plain text, one line per grid row, with every cell followed by a semicolon.
 * Numbers use the inherited format.
 */
package sam.cliente.swing.kernel.cubo.lbo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;

import sam.cliente.swing.tarefas.scd.SCD0101Inner;

public class ExportTXTBO extends ExportAbstractBO {
    private PrintWriter wr;
    private StringBuilder linha;

    public ExportTXTBO(SCD0101Inner scd0101) {
        super(scd0101);    }

    @Override
    protected void addColumn(Object object) {
        // The separator is appended after each cell, including the last, so a line with cells a
        // and b reads "a;b;".
        linha.append(object == null ? "" : object instanceof BigDecimal ? format.format(object): object.toString()).append(";");
    }

    @Override
    protected void addLinha() {
        linha = new StringBuilder();
    }

    @Override
    protected void printLinha() {
        // Each line is flushed as soon as it is complete.
        wr.println(linha.toString());
        wr.flush();
    }

    @Override
    protected void close() throws IOException {
        wr.flush();
        wr.close();
    }

    @Override
    protected void iniciaExportacao(File file) throws IOException {
        // Any existing file is replaced before the writer opens it.
        file.delete();
        file.createNewFile();
        wr = new PrintWriter(new FileOutputStream(file));
    }

}
